/*
 * Connects the details activity to one NotificationDetailsRepository, exposes its LiveData fields
 * as read-only LiveData, and adds the current employee's server id from UserProvider to each post.
 * refresh resets the repository and then loads the first page.
 */
package com.rendalix.admin.ui.notice_board.notification.details;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.rendalix.admin.data.remote.model.notice_board.notification.WeComment;
import com.rendalix.admin.data.remote.model.notice_board.notification.WeLike;
import com.rendalix.admin.data.remote.model.notice_board.notification.WeRead;
import com.rendalix.admin.data.remote.model.notice_board.notification.WeShare;
import com.rendalix.admin.data.repositories.UserProvider;

import java.util.List;

public class NotificationDetailsViewModel extends AndroidViewModel {

    /**
     * Each view model owns its repository, so the paging offset and loaded comments last as long
     * as the view model does.
     */
    private NotificationDetailsRepository repository = new NotificationDetailsRepository();
    /**
     * These are the repository's own LiveData objects, so posting in the repository notifies the
     * activity's observers directly.
     */
    private LiveData<List<WeComment>> commentsLiveData = repository.commentsData;
    private LiveData<String> commentsStatusLiveData = repository.commentsStatus;
    private LiveData<WeComment> commentLiveData = repository.commentResult;
    private LiveData<String> commentStatusLiveData = repository.commentStatus;
    private LiveData<WeRead> readLiveData = repository.readResult;
    private LiveData<String> readStatusLiveData = repository.readStatus;
    private LiveData<WeLike> likeLiveData = repository.likeResult;
    private LiveData<String> likeStatusLiveData = repository.likeStatus;
    private LiveData<WeShare> shareLiveData = repository.shareResult;
    private LiveData<String> shareStatusLiveData = repository.shareStatus;

    public NotificationDetailsViewModel(@NonNull Application application) {
        super(application);
    }

    void loadComments(Long notificationId) {
        repository.loadComments(notificationId);
    }

    LiveData<List<WeComment>> getCommentsList() {
        return commentsLiveData;
    }

    LiveData<String> getCommentsStatus() {
        return commentsStatusLiveData;
    }

    LiveData<String> getCommentStatus() {
        return commentStatusLiveData;
    }

    LiveData<String> getLikeStatus() {
        return likeStatusLiveData;
    }

    LiveData<String> getReadStatus() {
        return readStatusLiveData;
    }

    LiveData<String> getShareStatus() {
        return shareStatusLiveData;
    }

    LiveData<WeComment> getComment() {
        return commentLiveData;
    }

    public LiveData<WeLike> getLike() {
        return likeLiveData;
    }

    LiveData<WeRead> getRead() {
        return readLiveData;
    }

    public LiveData<WeShare> getShare() {
        return shareLiveData;
    }

    /**
     * The employee id is read at call time, not cached.
     */
    void postComment(Long notificationId, String comments) {
        repository.postComment(notificationId, UserProvider.getInstance().getEmployeeServerId(), comments);
    }

    void postLike(Long notificationId) {
        repository.postLike(notificationId, UserProvider.getInstance().getEmployeeServerId());
    }

    void markRead(Long notificationId) {
        repository.postRead(notificationId, UserProvider.getInstance().getEmployeeServerId());
    }

    void postShare(Long notificationId) {
        repository.postShare(notificationId, UserProvider.getInstance().getEmployeeServerId());
    }

    /**
     * reset must come first: it zeroes the offset and cancels pending pages, so this load fetches
     * offset 0 into an empty list.
     */
    void refresh(Long notificationId) {
        repository.reset();
        repository.loadComments(notificationId);
    }
}

/*
 * Exposes the paged notification list and its load state from a NotificationRepository, and the
 * like and share results and statuses read as fields of a NotificationDetailsRepository. All of
 * these are captured once in the constructor, and the getters return those same references. Load,
 * like and share calls are forwarded to the two repositories. refresh resets the list repository
 * before loading, so the first request goes out at offset zero.
 */
package com.rendalix.admin.ui.notice_board.notification.list;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.rendalix.admin.data.remote.model.notice_board.notification.WeLike;
import com.rendalix.admin.data.remote.model.notice_board.notification.WeNotification;
import com.rendalix.admin.data.remote.model.notice_board.notification.WeShare;
import com.rendalix.admin.data.repositories.UserProvider;
import com.rendalix.admin.ui.notice_board.notification.details.NotificationDetailsRepository;

import java.util.List;

public class NotificationListViewModel extends AndroidViewModel {
    private NotificationRepository repository;
    private NotificationDetailsRepository detailsRepository;
    private LiveData<List<WeNotification>> notifications;
    private LiveData<String> loadState;
    private LiveData<String> likeStatus;
    private LiveData<String> shareStatus;
    private LiveData<WeLike> likeResult;
    private LiveData<WeShare> shareResult;

    /**
     * Observers attached after construction still receive what the repositories post, because each
     * getter returns the same LiveData reference captured here.
     */
    public NotificationListViewModel(@NonNull Application application) {
        super(application);
        repository = new NotificationRepository();
        detailsRepository = new NotificationDetailsRepository();
        notifications = repository.getNotifications();
        loadState = repository.getLoadState();
        likeResult = detailsRepository.likeResult;
        likeStatus = detailsRepository.likeStatus;
        shareResult = detailsRepository.shareResult;
        shareStatus = detailsRepository.shareStatus;
    }

    void loadNotifications(Long employeeId) {
        repository.loadNotifications(employeeId);
    }

    public LiveData<List<WeNotification>> getNotifications() {
        return notifications;
    }

    public LiveData<String> getLoadState() {
        return loadState;
    }

    LiveData<String> getLikeStatus() {
        return likeStatus;
    }

    LiveData<String> getShareStatus() {
        return shareStatus;
    }

    LiveData<WeLike> getLikeResult() {
        return likeResult;
    }

    LiveData<WeShare> getShareResult() {
        return shareResult;
    }

    /**
     * Unlike loadNotifications and refresh, the employee id is read from UserProvider at call time
     * instead of being passed in.
     */
    void recordLike(Long notificationId) {
        detailsRepository.postLike(notificationId,
                UserProvider.getInstance().getEmployeeServerId());
    }

    void recordShare(Long notificationId) {
        detailsRepository.postShare(notificationId,
                UserProvider.getInstance().getEmployeeServerId());
    }

    /**
     * reset cancels in-flight page requests and empties the list before this load. Without it, the
     * new first page would be appended after the old pages at the old offset.
     */
    void refresh(Long employeeId) {
        repository.reset();
        repository.loadNotifications(employeeId);
    }
}

/*
 * Runs the network calls behind the notification details screen and reports each outcome through
 * MutableLiveData pairs of result and status string. Comment pages are fetched PAGE_SIZE at a time
 * at the current offset and appended to one growing list. Cancelled calls are ignored, so reset
 * can drop pages still in flight. The comment, read, like and share posts each follow the same
 * pattern: post LOADING, enqueue, then post LOADED, the result and COMPLETED on success, or ERROR
 * on failure.
 */
package com.rendalix.admin.ui.notice_board.notification.details;

import androidx.lifecycle.MutableLiveData;

import com.rendalix.admin.data.remote.model.notice_board.notification.WeComment;
import com.rendalix.admin.data.remote.model.notice_board.notification.WeLike;
import com.rendalix.admin.data.remote.model.notice_board.notification.WeRead;
import com.rendalix.admin.data.remote.model.notice_board.notification.WeShare;
import com.rendalix.admin.data.repositories.SessionRepository;
import com.rendalix.admin.utils.AppLogger;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationDetailsRepository {

    private static final String TAG = "NotificationDetailsRepo";
    /**
     * Sent with every comment request as the page size.
     */
    private static final int PAGE_SIZE = 10;
    MutableLiveData<List<WeComment>> commentsData = new MutableLiveData<>();
    MutableLiveData<String> commentsStatus = new MutableLiveData<>();
    MutableLiveData<WeComment> commentResult = new MutableLiveData<>();
    MutableLiveData<String> commentStatus = new MutableLiveData<>();
    MutableLiveData<WeRead> readResult = new MutableLiveData<>();
    MutableLiveData<String> readStatus = new MutableLiveData<>();
    public MutableLiveData<WeLike> likeResult = new MutableLiveData<>();
    public MutableLiveData<String> likeStatus = new MutableLiveData<>();
    public MutableLiveData<WeShare> shareResult = new MutableLiveData<>();
    public MutableLiveData<String> shareStatus = new MutableLiveData<>();
    /**
     * In-flight comment page calls; reset cancels them, and each callback removes its own call.
     */
    List<Call<List<WeComment>>> activeCalls = new ArrayList<>();
    /**
     * Because postValue only delivers the latest pending value, observers may see COMPLETED
     * without LOADED when both are posted before the main thread runs.
     */
    Callback<WeComment> commentCallback = new Callback<WeComment>() {
        @Override
        public void onResponse(Call<WeComment> call, Response<WeComment> response) {
            if (response.isSuccessful() && response.body() != null) {
                commentStatus.postValue("LOADED");
                commentResult.postValue(response.body());
                commentStatus.postValue("COMPLETED");
            } else {
                commentStatus.postValue("ERROR");
            }
        }

        @Override
        public void onFailure(Call<WeComment> call, Throwable t) {
            AppLogger.logErrorWithThrowable(TAG, "onFailure: ", t);
            commentStatus.postValue("ERROR");
        }
    };
    Callback<WeRead> readCallback = new Callback<WeRead>() {
        @Override
        public void onResponse(Call<WeRead> call, Response<WeRead> response) {
            if (response.isSuccessful() && response.body() != null) {
                readStatus.postValue("LOADED");
                readResult.postValue(response.body());
                readStatus.postValue("COMPLETED");
            } else {
                readStatus.postValue("ERROR");
            }
        }

        @Override
        public void onFailure(Call<WeRead> call, Throwable t) {
            AppLogger.logErrorWithThrowable(TAG, "onFailure: ", t);
            readStatus.postValue("ERROR");
        }
    };
    Callback<WeLike> likeCallback = new Callback<WeLike>() {
        @Override
        public void onResponse(Call<WeLike> call, Response<WeLike> response) {
            if (response.isSuccessful() && response.body() != null) {
                likeStatus.postValue("LOADED");
                likeResult.postValue(response.body());
                likeStatus.postValue("COMPLETED");
            } else {
                likeStatus.postValue("ERROR");
            }
        }

        @Override
        public void onFailure(Call<WeLike> call, Throwable t) {
            AppLogger.logErrorWithThrowable(TAG, "onFailure: ", t);
            likeStatus.postValue("ERROR");
        }
    };
    /**
     * Counts non-empty pages appended since the last reset; after two pages it is 2, and it is
     * passed to getComment as-is.
     */
    int offset = 0;
    Callback<WeShare> shareCallback = new Callback<WeShare>() {
        @Override
        public void onResponse(Call<WeShare> call, Response<WeShare> response) {
            if (response.isSuccessful() && response.body() != null) {
                shareStatus.postValue("LOADED");
                shareResult.postValue(response.body());
                shareStatus.postValue("COMPLETED");
            } else {
                shareStatus.postValue("ERROR");
            }
        }

        @Override
        public void onFailure(Call<WeShare> call, Throwable t) {
            AppLogger.logErrorWithThrowable(TAG, "onFailure: ", t);
            shareStatus.postValue("ERROR");
        }
    };

    /**
     * An empty page means no more comments; offset is left unchanged.
     */
    private void onEmptyResponse() {
        commentsStatus.postValue("COMPLETED");
    }

    /**
     * Adds the page to the list instance already held by commentsData, or to a new list, then
     * posts that list; the offset moves on by one page.
     */
    private void appendComments(List<WeComment> body) {
        commentsStatus.postValue("LOADED");
        List<WeComment> temp;
        if (commentsData.getValue() != null) {
            temp = commentsData.getValue();
        } else {
            temp = new ArrayList<>();
        }
        temp.addAll(body);
        commentsData.postValue(temp);
        offset++;
    }

    /**
     * Checking isCanceled stops a page requested before reset from being appended to the fresh
     * list.
     */
    private void requestComments(Call<List<WeComment>> call) {
        call.enqueue(new Callback<List<WeComment>>() {
            @Override
            public void onResponse(Call<List<WeComment>> call, Response<List<WeComment>> response) {
                activeCalls.remove(call);
                if (!call.isCanceled()) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (!response.body().isEmpty()) {
                            appendComments(response.body());
                        } else {
                            onEmptyResponse();
                        }
                    } else {
                        commentsStatus.postValue("ERROR");
                    }
                }
            }

            @Override
            public void onFailure(Call<List<WeComment>> call, Throwable t) {
                activeCalls.remove(call);
                if (!call.isCanceled()) {
                    AppLogger.logErrorWithThrowable(TAG, "", t);
                    commentsStatus.postValue("ERROR");
                }
            }
        });
    }

    /**
     * LOADING is posted before enqueueing, so the activity sets isLoading and the scroll listener
     * holds off further requests.
     */
    void loadComments(Long notificationId) {
        commentsStatus.postValue("LOADING");
        Call<List<WeComment>> call = SessionRepository.getInstance().getComment(notificationId, PAGE_SIZE, offset);
        activeCalls.add(call);
        requestComments(call);
    }

    void postComment(Long notificationId, Long employeeId, String comments) {
        commentStatus.postValue("LOADING");
        Call<WeComment> call = SessionRepository.getInstance().postComment(notificationId, employeeId, comments);
        call.enqueue(commentCallback);
    }

    public void postLike(Long notificationId, Long employeeId) {
        likeStatus.postValue("LOADING");
        Call<WeLike> like = SessionRepository.getInstance().postLike(notificationId, employeeId);
        like.enqueue(likeCallback);
    }

    void postRead(Long notificationId, Long employeeId) {
        readStatus.postValue("LOADING");
        Call<WeRead> read = SessionRepository.getInstance().postRead(notificationId, employeeId);
        read.enqueue(readCallback);
    }

    public void postShare(Long notificationId, Long employeeId) {
        shareStatus.postValue("LOADING");
        Call<WeShare> share = SessionRepository.getInstance().postShare(notificationId, employeeId);
        share.enqueue(shareCallback);
    }

    /**
     * setValue needs the main thread. It empties the list right away, so observers see an empty
     * list before the first page arrives. Cancelled calls leave activeCalls through their own
     * callbacks.
     */
    public void reset() {
        offset = 0;
        for (Call<List<WeComment>> activeCall : activeCalls) {
            activeCall.cancel();
        }
        commentsData.setValue(new ArrayList<>());
    }
}

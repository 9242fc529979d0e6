/*
 * Loads notifications page by page through Retrofit calls and publishes the accumulated list and a
 * load-state string as LiveData. loadNotifications posts LOADING and enqueues a request for
 * PAGE_SIZE items at the current offset. The callback then appends a non-empty page, posts NO_DATA
 * or COMPLETED for an empty one, or posts ERROR. reset cancels the calls still in flight so they
 * post nothing, and empties the list.
 */
package com.rendalix.admin.ui.notice_board.notification.list;

import androidx.lifecycle.MutableLiveData;

import com.rendalix.admin.data.remote.model.notice_board.notification.WeNotification;
import com.rendalix.admin.data.remote.model.search_dto.WeEmployeeSearchDTO;
import com.rendalix.admin.data.repositories.SessionRepository;
import com.rendalix.admin.utils.AppLogger;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationRepository {
    private static final String TAG = "NotificationRepository";
    private static final int PAGE_SIZE = 10;
    MutableLiveData<List<WeNotification>> notifications;
    MutableLiveData<String> loadState;
    List<Call<List<WeNotification>>> calls;
    /**
     * Incremented once per non-empty page, so it counts pages rather than items: after two pages
     * of 10 it is 2, not 20.
     */
    int offset;

    public NotificationRepository() {
        this.notifications = new MutableLiveData<>();
        this.loadState = new MutableLiveData<>();
        this.calls = new ArrayList<>();
        this.offset = 0;
    }

    /**
     * An empty first page means there is nothing at all (NO_DATA). An empty page after earlier
     * ones means the pages have run out (COMPLETED).
     */
    private void handleEmptyResponse() {
        if (offset == 0) {
            loadState.postValue("NO_DATA");
        } else {
            loadState.postValue("COMPLETED");
        }
    }

    /**
     * The list already held by the LiveData is extended in place and reposted. For example, pages
     * of 10 and then 4 give 14 items and an offset of 2.
     */
    private void appendNotifications(List<WeNotification> response) {
        loadState.postValue("LOADED");
        List<WeNotification> list;
        if (notifications.getValue() != null) {
            list = notifications.getValue();
        } else {
            list = new ArrayList<>();
        }
        list.addAll(response);
        notifications.postValue(list);
        offset++;
    }

    private void requestNotifications(Call<List<WeNotification>> call) {
        call.enqueue(new Callback<List<WeNotification>>() {
            @Override
            public void onResponse(Call<List<WeNotification>> call,
                                   Response<List<WeNotification>> response) {
                // The call is removed whether or not it was cancelled, so calls only ever holds
                // requests that are still in flight.
                calls.remove(call);
                // A call cancelled by reset posts nothing, so its page neither lands in the
                // refreshed list nor advances offset.
                if (!call.isCanceled()) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (!response.body().isEmpty()) {
                            appendNotifications(response.body());
                        } else {
                            handleEmptyResponse();
                        }
                    } else {
                        loadState.postValue("ERROR");
                    }
                }
            }

            @Override
            public void onFailure(Call<List<WeNotification>> call, Throwable t) {
                calls.remove(call);
                if (!call.isCanceled()) {
                    AppLogger.logErrorWithThrowable("NotificationRepository", "", t);
                    loadState.postValue("ERROR");
                }
            }
        });
    }

    void loadNotifications(Long employeeId) {
        loadState.postValue("LOADING");
        WeEmployeeSearchDTO searchDTO = new WeEmployeeSearchDTO(null, PAGE_SIZE,
                offset, employeeId);
        Call<List<WeNotification>> call = SessionRepository.getInstance().getNotification(searchDTO);
        // The call is tracked here so that reset can cancel it.
        calls.add(call);
        requestNotifications(call);
    }

    MutableLiveData<List<WeNotification>> getNotifications() {
        return notifications;
    }

    MutableLiveData<String> getLoadState() {
        return loadState;
    }

    public void reset() {
        offset = 0;
        for (Call<List<WeNotification>> call : calls) {
            call.cancel();
        }
        List<WeNotification> empty = new ArrayList<>();
        // setValue empties the list at once and needs the main thread.
        notifications.setValue(empty);
        // Also replaces any page result that was posted but not yet delivered.
        notifications.postValue(empty);
    }
}

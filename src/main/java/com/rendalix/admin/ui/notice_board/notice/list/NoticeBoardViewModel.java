/*
 * A thin view model that exposes NoticeBoardRepository's shared notice list and status LiveData
 * and forwards load requests to it. Every instance therefore observes the same singleton data.
 */
package com.rendalix.admin.ui.notice_board.notice.list;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.rendalix.admin.data.remote.model.notice_board.WeNoticeBoard;

import java.util.List;

public class NoticeBoardViewModel extends AndroidViewModel {

    private LiveData<List<WeNoticeBoard>> noticeBoardsLiveData;

    private LiveData<String> statusLiveData;

    public NoticeBoardViewModel(@NonNull Application application) {
        super(application);
        // The repository objects are shared, so values posted before this view model existed are
        // still held and handed to new observers.
        noticeBoardsLiveData = NoticeBoardRepository.getInstance().noticeBoardLiveData;
        statusLiveData = NoticeBoardRepository.getInstance().statusLiveData;
    }

    void loadNotices(Long employeeId) {
        NoticeBoardRepository.getInstance().fetchNoticeBoard(employeeId);
    }

    LiveData<List<WeNoticeBoard>> getNotices() {
        return noticeBoardsLiveData;
    }

    public LiveData<String> getStatus() {
        return statusLiveData;
    }

    void refresh(Long employeeId) {
        // Clearing first cancels outstanding calls and sets an empty list before the new fetch
        // posts LOADING.
        NoticeBoardRepository.getInstance().clear();
        NoticeBoardRepository.getInstance().fetchNoticeBoard(employeeId);
    }
}

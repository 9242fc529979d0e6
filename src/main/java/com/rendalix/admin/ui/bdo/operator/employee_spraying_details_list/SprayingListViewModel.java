/*
 * Exposes the spraying-list repository's two result pipelines, active and deleted activities, to
 * the UI as read-only LiveData. The constructor creates its own repository and captures its four
 * streams once. The load calls therefore only trigger requests, and results always arrive through
 * the same stream objects for the life of the view model.
 */
package com.rendalix.admin.ui.bdo.operator.employee_spraying_details_list;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.rendalix.admin.data.remote.model.WeSprayingActivity;

import java.util.List;

public class SprayingListViewModel extends AndroidViewModel {
    private static final String TAG = "SprayingListViewModel";
    private SprayingListRepository repository;

    private LiveData<List<WeSprayingActivity>> sprayingListLiveData;
    private LiveData<String> loadingStatusLiveData;

    private LiveData<List<WeSprayingActivity>> deletedSprayingListLiveData;
    private LiveData<String> deletedLoadingStatusLiveData;


    public SprayingListViewModel(@NonNull Application application) {
        super(application);
        // Each view model owns a new repository, so its streams live exactly as long as this view
        // model does.
        repository = new SprayingListRepository();
        sprayingListLiveData = repository.getSprayingList();
        loadingStatusLiveData = repository.getLoadingStatus();

        deletedSprayingListLiveData = repository.getDeletedSprayingList();
        deletedLoadingStatusLiveData = repository.getDeletedLoadingStatus();
    }

    /**
     * Only forwards the request; observe getDeletedLoadingStatusLiveData for STARTED, COMPLETED,
     * NO_DATA or ERROR.
     */
    public void loadDeletedSpraying(Long employeeCode,
                                    Long fromDate,
                                    Long toDate) {
        repository.loadDeletedSpraying(employeeCode, fromDate, toDate);
    }

    public void loadSpraying(Long employeeCode,
                             Long fromDate,
                             Long toDate) {
        repository.loadSpraying(employeeCode, fromDate, toDate);
    }


    public LiveData<String> getDeletedLoadingStatusLiveData() {
        return deletedLoadingStatusLiveData;
    }

    public LiveData<List<WeSprayingActivity>> getDeletedSprayingListLiveData() {
        return deletedSprayingListLiveData;
    }

    public LiveData<String> getLoadingStatusLiveData() {
        return loadingStatusLiveData;
    }

    public LiveData<List<WeSprayingActivity>> getSprayingListLiveData() {
        return sprayingListLiveData;
    }
}

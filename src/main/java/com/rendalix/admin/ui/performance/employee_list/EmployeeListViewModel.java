/*
 * Exposes the employee list screen's progress metric and loading status as LiveData taken from one
 * EmployeeListRepository, and forwards page requests to that repository.
 */
package com.rendalix.admin.ui.performance.employee_list;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.rendalix.admin.data.remote.model.fo_crm.ChildProgressMetricResponse;
import com.rendalix.admin.data.remote.model.search_dto.WeSearchDTO;

public class EmployeeListViewModel extends AndroidViewModel {
    private EmployeeListRepository repository = new EmployeeListRepository();
    /**
     * Field initializers run in written order, so repository must stay declared above these two
     * lines or they would dereference null.
     */
    private LiveData<ChildProgressMetricResponse> progressMetricLiveData = repository.getChildSummaryMetric();
    private LiveData<String> loadingStatusLiveData = repository.getLoadingStatus();


    public EmployeeListViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadProgress(WeSearchDTO dto) {
        repository.fetchNextPage(dto);
    }

    public LiveData<ChildProgressMetricResponse> getProgressMetricLiveData() {
        return progressMetricLiveData;
    }

    /**
     * Unlike loadProgress, this calls reset before fetchNextPage, so the fetch runs on the
     * repository's reset state.
     */
    public void refreshProgress(WeSearchDTO dto) {
        repository.reset();
        repository.fetchNextPage(dto);
    }

    public LiveData<String> getLoadingStatusLiveData() {
        return loadingStatusLiveData;
    }

}

/*
 * Exposes a paged online list of employees to the UI by forwarding calls to its own
 * EmployeeProvider and handing out that provider's LiveData. Screens observe the list and loading
 * LiveData, call fetchNextPage to load more and resetData to start over with a new name.
 */
package com.rendalix.admin.data.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.data.repositories.EmployeeProvider;

import java.util.List;

/**
 * Responsibilities of this Class are
 * Bridging of repository with view/fragments
 */
public class EmployeeViewModel extends AndroidViewModel {

    private LiveData<List<WeEmployee>> allEmployeesOnlineLiveData;
    private LiveData<String> loadingAllEmployeesOnlineLiveData;
    private EmployeeProvider mProvider;

    public EmployeeViewModel(@NonNull Application application) {
        super(application);
        // A new provider is created per view model instead of using a shared instance.
        this.mProvider = new EmployeeProvider();
        // Both LiveData references are captured once here; the getters return these same objects
        // for the view model's life.
        allEmployeesOnlineLiveData = mProvider.getAllEmployeesOnlineLiveData();
        loadingAllEmployeesOnlineLiveData = mProvider.getLoadingAllEmployeesOnlineLiveData();
    }

    public void fetchNextPage(String query) {
        mProvider.fetchNextPageForAllEmployeesOnline(query);
    }

    public LiveData<List<WeEmployee>> getAllEmployeesOnlineLiveData() {
        return allEmployeesOnlineLiveData;
    }

    public LiveData<String> getLoadingAllEmployeesOnlineLiveData() {
        return loadingAllEmployeesOnlineLiveData;
    }

    public void resetData(String fullName) {
        // Clearing runs before the fetch; in the other order the cleared state could wipe results
        // of the new query.
        mProvider.resetAllEmployeesOnlineLiveData();
        mProvider.fetchNextPageForAllEmployeesOnline(fullName);
    }
}

/*
 * Exposes a paged online list of geographies to the UI through its own
 * EmployeeGeographyRepository, passing an id and a name with each page request. Screens observe
 * the list and loading LiveData, call fetchNextPage for more and resetData to clear and reload
 * with new arguments.
 */
package com.rendalix.admin.data.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.rendalix.admin.data.remote.model.geography.WeGeography;
import com.rendalix.admin.data.repositories.EmployeeGeographyRepository;

import java.util.List;

/**
 * Responsibilities of this Class are
 * Bridging of repository with view/fragments
 */
public class EmployeeVillageViewModel extends AndroidViewModel {

    private LiveData<List<WeGeography>> allGeographiesOnlineLiveData;
    private LiveData<String> loadingAllGeographiesOnlineLiveData;
    private EmployeeGeographyRepository employeeGeographyRepository;

    public EmployeeVillageViewModel(@NonNull Application application) {
        super(application);
        this.employeeGeographyRepository = new EmployeeGeographyRepository();
        allGeographiesOnlineLiveData = employeeGeographyRepository.getAllGeographiesOnlineLiveData();
        // Both LiveData references are captured once; the getters return these same objects for
        // the view model's life.
        loadingAllGeographiesOnlineLiveData = employeeGeographyRepository.getLoadingAllGeographiesOnlineLiveData();
    }

    public void fetchNextPage(Long id, String fullName) {
        // The id and name are forwarded as given, including null, with no checking here.
        employeeGeographyRepository.fetchNextPageForAllGeographiesOnline(id, fullName);
    }

    public LiveData<List<WeGeography>> getAllGeographiesOnlineLiveData() {
        return allGeographiesOnlineLiveData;
    }

    public LiveData<String> getLoadingAllGeographiesOnlineLiveData() {
        return loadingAllGeographiesOnlineLiveData;
    }

    public void resetData(Long id, String fullName) {
        // Clearing runs before the fetch so the first page for the new id and name is not wiped by
        // the reset.
        employeeGeographyRepository.resetAllGeographiesOnlineLiveData();
        employeeGeographyRepository.fetchNextPageForAllGeographiesOnline(id, fullName);
    }
}

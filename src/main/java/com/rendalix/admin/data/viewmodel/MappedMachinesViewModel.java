/*
 * Exposes a paged online list of mapped machines through its own MappedMachinesProvider,
 * forwarding a query string with each page request. The UI observes the list and loading LiveData
 * and calls fetchNextPage for more or resetData to start over.
 */
package com.rendalix.admin.data.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.rendalix.admin.data.remote.model.WeMachine;
import com.rendalix.admin.data.repositories.MappedMachinesProvider;

import java.util.List;

/**
 * Responsibilities of this Class are
 * Bridging of repository with view/fragments
 */
public class MappedMachinesViewModel extends AndroidViewModel {

    private MappedMachinesProvider mProvider;
    private LiveData<List<WeMachine>> allMappedMachinesOnlineLiveData;
    private LiveData<String> loadingAllMappedMachinesOnlineLiveData;

    public MappedMachinesViewModel(@NonNull Application application) {
        super(application);
        this.mProvider = new MappedMachinesProvider();
        allMappedMachinesOnlineLiveData = mProvider.getAllMappedMachinesOnlineLiveData();
        // Both LiveData references are captured once; the getters return these same objects.
        loadingAllMappedMachinesOnlineLiveData = mProvider.getLoadingAllMappedMachinesOnlineLiveData();
    }

    public void fetchNextPage(String query) {
        // The query is forwarded unchanged, with no trimming or null check here.
        mProvider.fetchNextPageForAllMappedMachinesOnline(query);
    }

    public LiveData<List<WeMachine>> getAllMappedMachinesOnlineLiveData() {
        return allMappedMachinesOnlineLiveData;
    }

    public LiveData<String> getLoadingAllMappedMachinesOnlineLiveData() {
        return loadingAllMappedMachinesOnlineLiveData;
    }

    public void resetData(String query) {
        // Clearing runs before the fetch so the new query starts from an emptied list.
        mProvider.resetAllMappedMachinesOnlineLiveData();
        mProvider.fetchNextPageForAllMappedMachinesOnline(query);
    }

}

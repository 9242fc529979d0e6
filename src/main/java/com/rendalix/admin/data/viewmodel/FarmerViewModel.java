/*
 * Exposes a paged online list of farmers through its own FarmerProvider and also holds the current
 * search criteria in a LiveData for the screen. Paging goes through fetchNextPage and resetData;
 * the search criteria are written with setSearchDto and read with getSearchDto.
 */
package com.rendalix.admin.data.viewmodel;

import android.app.Application;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.rendalix.admin.data.remote.model.WeFarmer;
import com.rendalix.admin.data.remote.model.search_dto.WeSearchDTO;
import com.rendalix.admin.data.repositories.FarmerProvider;

import java.util.List;

/**
 * Responsibilities of this Class are
 * Bridging of repository with view/fragments
 */
public class FarmerViewModel extends AndroidViewModel {

    private FarmerProvider mProvider;
    private LiveData<List<WeFarmer>> allFarmersOnlineLiveData;
    private LiveData<String> loadingAllFarmersOnlineLiveData;

    /**
     * Starts with no value, so getSearchDto returns null until setSearchDto has taken effect.
     */
    private MutableLiveData<WeSearchDTO> mWeSearchDTOLiveData;

    public FarmerViewModel(@NonNull Application application) {
        super(application);
        mWeSearchDTOLiveData = new MutableLiveData<>();
        this.mProvider = new FarmerProvider();
        allFarmersOnlineLiveData = mProvider.getAllFarmersOnlineLiveData();
        // Both list LiveData references are captured once; the getters return these same objects.
        loadingAllFarmersOnlineLiveData = mProvider.getLoadingAllFarmersOnlineLiveData();
    }

    public void fetchNextPage(String query, Long id) {
        mProvider.fetchNextPageForAllFarmersOnline(query, id);
    }

    public LiveData<List<WeFarmer>> getAllFarmersOnlineLiveData() {
        return allFarmersOnlineLiveData;
    }

    public LiveData<String> getLoadingAllFarmersOnlineLiveData() {
        return loadingAllFarmersOnlineLiveData;
    }

    public WeSearchDTO getSearchDto() {
        // Reads the stored value directly instead of observing, so a value posted from a
        // background thread may not be visible yet.
        return mWeSearchDTOLiveData.getValue();
    }

    public void resetData(String fullname, Long employeeId) {
        // Clearing runs before the fetch so the new name and employee id start from an emptied
        // list.
        mProvider.resetAllFarmersOnlineLiveData();
        mProvider.fetchNextPageForAllFarmersOnline(fullname, employeeId);
    }

    public void setSearchDto(WeSearchDTO searchDto) {
        // setValue is allowed only on the main thread, so other threads use postValue, which hands
        // the value to the main thread later; getSearchDto right after a background call can still
        // return the old value.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            this.mWeSearchDTOLiveData.setValue(searchDto);
        } else {
            this.mWeSearchDTOLiveData.postValue(searchDto);
        }
    }

}

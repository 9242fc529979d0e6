/*
 * Keeps local farmer records and a paged online farmer list. Local writes go through the farmer
 * DAO and use the mobile number as the matching key: updateOrInsert updates the row with that
 * number or inserts a new one, and checkActivityTime builds on it to merge an incoming farmer by
 * activity time. Two slot checks read a farmer row and report which of its ten land geojson or
 * crop fields are empty. The online list is driven by a page counter, a list LiveData, a
 * loading-state LiveData and a set of in-flight Retrofit calls that reset cancels.
 */
package com.rendalix.admin.data.repositories;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.local.db.dao.FarmerDao;
import com.rendalix.admin.data.local.db.entities.EFarmer;
import com.rendalix.admin.data.remote.client.ApiClient;
import com.rendalix.admin.data.remote.model.WeFarmer;
import com.rendalix.admin.data.remote.model.search_dto.WeSearchDTO;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FarmerProvider implements BaseRepository<EFarmer> {
    private static final String TAG = "FarmerProvider";
    /**
     * Holds the last constructed instance; getInstance creates one only while this is null, and
     * any constructor call replaces it.
     */
    private static FarmerProvider repositoryInstance;
    private FarmerDao mFarmerDao;
    private MutableLiveData<List<WeFarmer>> allFarmersOnlineLiveData = new MutableLiveData<>();
    private MutableLiveData<String> loadingAllFarmersOnlineLiveData = new MutableLiveData<>();
    public static final int SIZE = 10;
    /**
     * Zero-based index of the next online page; it is raised after each non-empty page and cleared
     * by reset.
     */
    int pageAllFarmersOnlineLiveData;
    /**
     * Requests still awaiting an answer; each callback removes its own call, and reset cancels the
     * rest.
     */
    private List<Call<List<WeFarmer>>> allFarmersOnlineCalls = new ArrayList<>();

    public FarmerProvider() {
        repositoryInstance = this;
        pageAllFarmersOnlineLiveData = 0;
        mFarmerDao = BaseApplication.getInstance().getDatabase().getFarmerDao();
    }

    public static FarmerProvider getInstance() {
        return repositoryInstance == null ? new FarmerProvider() : repositoryInstance;
    }

    @Override
    public void insert(EFarmer entity) {
        mFarmerDao.insertData(entity);
    }

    @Override
    public void update(EFarmer entity) {
        mFarmerDao.updateData(entity);
    }

    @Override
    public void deactivate(EFarmer entity) {

    }

    @Override
    public void remove(EFarmer entity) {

    }

    @Nullable
    @Override
    public List<EFarmer> fetchAll() {
        return null;
    }

    @Nullable
    @Override
    public List<EFarmer> fetchAllActive() {
        return null;
    }

    @Nullable
    @Override
    public EFarmer fetchById(long id) {
        return mFarmerDao.getFarmerById(id);
    }

    @Nullable
    @Override
    public EFarmer fetchByRemoteId(long remoteId) {
        return null;
    }

    @Override
    public void insertOrUpdate(EFarmer entity) {

    }

    /**
     * Returns the result of the DAO's insertOrUpdate, which updateOrInsert hands back as the
     * farmer's id.
     */
    public long insertFarmer(EFarmer farmer) {
        return mFarmerDao.insertOrUpdate(farmer);
    }

    /**
     * Matches on mobile number. When a row exists, its id is copied onto the incoming farmer so
     * the DAO update targets that row, and the existing id is returned. Otherwise the farmer is
     * inserted and the insert result is returned.
     */
    public long updateOrInsert(EFarmer farmer) {
        long id;
        EFarmer temp = fetchByMobileNumber(farmer.getMobileNumber());
        if (temp != null) {
            id = temp.getId();
            farmer.setId(id);
            updateFarmer(farmer);
        } else {
            id = insertFarmer(farmer);
        }
        return id;
    }

    public void updateFarmer(EFarmer farmer) {
        mFarmerDao.updateData(farmer);
    }

    public EFarmer fetchByMobileNumber(String mobile) {
        return mFarmerDao.getFarmerByMobileNumber(mobile);
    }

    /**
     * True when any stored row has this mobile number.
     */
    public boolean isFarmerRegistered(String mobile) {
        return fetchByMobileNumber(mobile) != null;
    }

    public boolean isFarmerGuidExists(String mobile) {
        EFarmer farmer = fetchByMobileNumber(mobile);
        // Needs a stored row whose GUID is both non-null and non-empty; an empty-string GUID
        // counts as missing.
        return farmer != null && farmer.getFarmerGuid() != null && !farmer.getFarmerGuid().equalsIgnoreCase("");
    }

    // Stores the given farmer when it is new or not older than the local copy; otherwise only fills in a missing GUID.
    public EFarmer checkActivityTime(EFarmer farmer) throws Exception {
        EFarmer temp = mFarmerDao.getFarmerByMobileNumber(farmer.getMobileNumber());
        // A number that is not stored yet is inserted, and the stored row is re-read by the id
        // that updateOrInsert returns.
        if (temp == null) {
            temp = fetchById(updateOrInsert(farmer));
        } else if (farmer.getActivityTime() != null
                && (temp.getActivityTime() == null || temp.getActivityTime() <= farmer.getActivityTime())) {
            temp = fetchById(updateOrInsert(farmer));
        } else if (!isFarmerGuidExists(farmer.getMobileNumber())) {
            mFarmerDao.updateFarmerGuid(farmer.getMobileNumber(), farmer.getFarmerGuid());
            temp = mFarmerDao.getFarmerByMobileNumber(farmer.getMobileNumber());
        }
        return temp;
    }

    // Returns the first land slot (1-10) without geojson, or 0 when all slots are filled.
    public Integer checkLandEntry(Long farmerId) throws Exception {
        // This 1 is returned when no row is found, so a missing farmer reads as having its first
        // land slot free.
        int statusCode = 1;
        EFarmer temp = mFarmerDao.getLandEntry(farmerId);
        if (temp != null) {
            // Slots are checked from 1 to 10, and the first null or empty geojson wins: if slots 1
            // to 3 are filled and 4 is empty, the result is 4 even when later slots are also
            // empty.
            if (temp.getLandGeoLocation1Geojson() == null || temp.getLandGeoLocation1Geojson().isEmpty()) {
                return 1;
            } else if (temp.getLandGeoLocation2Geojson() == null || temp.getLandGeoLocation2Geojson().isEmpty()) {
                return 2;
            } else if (temp.getLandGeoLocation3Geojson() == null || temp.getLandGeoLocation3Geojson().isEmpty()) {
                return 3;
            } else if (temp.getLandGeoLocation4Geojson() == null || temp.getLandGeoLocation4Geojson().isEmpty()) {
                return 4;
            } else if (temp.getLandGeoLocation5Geojson() == null || temp.getLandGeoLocation5Geojson().isEmpty()) {
                return 5;
            } else if (temp.getLandGeoLocation6Geojson() == null || temp.getLandGeoLocation6Geojson().isEmpty()) {
                return 6;
            } else if (temp.getLandGeoLocation7Geojson() == null || temp.getLandGeoLocation7Geojson().isEmpty()) {
                return 7;
            } else if (temp.getLandGeoLocation8Geojson() == null || temp.getLandGeoLocation8Geojson().isEmpty()) {
                return 8;
            } else if (temp.getLandGeoLocation9Geojson() == null || temp.getLandGeoLocation9Geojson().isEmpty()) {
                return 9;
            } else if (temp.getLandGeoLocation10Geojson() == null || temp.getLandGeoLocation10Geojson().isEmpty()) {
                return 10;
            }
            // Reached only when all ten slots hold geojson.
            return 0;
        } else {
            return statusCode;
        }
    }

    // Returns the crop slots (1-10) that are still empty.
    public List<Integer> checkCropEntry(Long farmerId) throws Exception {
        // Reads the same row as checkLandEntry but collects every empty crop slot in ascending
        // order; if only crop2 and crop7 are empty, the result is [2, 7].
        EFarmer temp = mFarmerDao.getLandEntry(farmerId);
        // An empty result means either no row was found or all ten crops are set; the two cases
        // are not told apart.
        List<Integer> tempList = new ArrayList<>();
        if (temp != null) {
            if (temp.getCrop1() == null || temp.getCrop1().isEmpty()) {
                tempList.add(1);
            }
            if (temp.getCrop2() == null || temp.getCrop2().isEmpty()) {
                tempList.add(2);
            }
            if (temp.getCrop3() == null || temp.getCrop3().isEmpty()) {
                tempList.add(3);
            }
            if (temp.getCrop4() == null || temp.getCrop4().isEmpty()) {
                tempList.add(4);
            }
            if (temp.getCrop5() == null || temp.getCrop5().isEmpty()) {
                tempList.add(5);
            }
            if (temp.getCrop6() == null || temp.getCrop6().isEmpty()) {
                tempList.add(6);
            }
            if (temp.getCrop7() == null || temp.getCrop7().isEmpty()) {
                tempList.add(7);
            }
            if (temp.getCrop8() == null || temp.getCrop8().isEmpty()) {
                tempList.add(8);
            }
            if (temp.getCrop9() == null || temp.getCrop9().isEmpty()) {
                tempList.add(9);
            }
            if (temp.getCrop10() == null || temp.getCrop10().isEmpty()) {
                tempList.add(10);
            }
            return tempList;
        } else {
            return tempList;
        }
    }

    /**
     * Sends the search text, SIZE, the current page index and the employee id. The index moves
     * only when a response is handled, so a second call before then asks for the same page.
     */
    public void fetchNextPageForAllFarmersOnline(String searchQuery, Long employeeId) {
        loadingAllFarmersOnlineLiveData.postValue(LoaderValues.LOADING);
        new StringBuilder().append("fetchNextPageForAllFarmersOnline: ").append(pageAllFarmersOnlineLiveData);
        WeSearchDTO weSearchDTO = new WeSearchDTO(searchQuery, SIZE, pageAllFarmersOnlineLiveData, employeeId);
        Call<List<WeFarmer>> call = ApiClient.getApi().getAllFarmersPaginated(SessionRepository.getInstance().getHeaderToken(), weSearchDTO);
        allFarmersOnlineCalls.add(call);
        enqueueFetchNextPageForAllFarmersOnline(call);
    }

    private void enqueueFetchNextPageForAllFarmersOnline(Call<List<WeFarmer>> call) {
        call.enqueue(new Callback<List<WeFarmer>>() {
            @Override
            public void onResponse(@NonNull Call<List<WeFarmer>> call, @NonNull Response<List<WeFarmer>> response) {
                // The call leaves tracking first, and a cancelled call posts nothing, so results
                // from before a reset never reach the new list.
                allFarmersOnlineCalls.remove(call);
                if (!call.isCanceled()) {
                    // A non-successful status or a null body posts ERROR and leaves the page index
                    // unchanged, so the page can be requested again.
                    if (response.isSuccessful() & response.body() != null) {
                        if (!response.body().isEmpty()) {
                            fetchNextPageForAllFarmersOnlineSuccess(response.body());
                        } else {
                            fetchNextPageForAllFarmersOnlineEmpty();
                        }
                    } else {
                        loadingAllFarmersOnlineLiveData.postValue(LoaderValues.ERROR);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<WeFarmer>> call, @NonNull Throwable t) {
                allFarmersOnlineCalls.remove(call);
                if (!call.isCanceled()) {
                    loadingAllFarmersOnlineLiveData.postValue(LoaderValues.ERROR);
                }
            }
        });
    }

    /**
     * An empty first page means no farmers match (NO_DATA), while an empty later page means the
     * end was reached (COMPLETED). For example, after three full pages the counter is 3, so an
     * empty fourth page posts COMPLETED.
     */
    private void fetchNextPageForAllFarmersOnlineEmpty() {
        if (pageAllFarmersOnlineLiveData == 0)
            loadingAllFarmersOnlineLiveData.postValue(LoaderValues.NO_DATA);
        else
            loadingAllFarmersOnlineLiveData.postValue(LoaderValues.COMPLETED);
    }

    /**
     * Must run on the main thread because setValue is used. It clears the page index, cancels the
     * tracked calls and shows an empty list before the next fetch.
     */
    public void resetAllFarmersOnlineLiveData() {
        pageAllFarmersOnlineLiveData = 0;
        for (Call<List<WeFarmer>> allFarmersOnlineCall : allFarmersOnlineCalls) {
            allFarmersOnlineCall.cancel();
        }
        allFarmersOnlineLiveData.setValue(new ArrayList<>());
    }

    /**
     * Adds the page to the list object the LiveData already holds, reposts that same object and
     * advances the page index. Because the method is public, calling it directly also moves the
     * counter.
     */
    public void fetchNextPageForAllFarmersOnlineSuccess(List<WeFarmer> requests) {
        loadingAllFarmersOnlineLiveData.postValue(LoaderValues.LOADED);
        List<WeFarmer> tempList;
        if (allFarmersOnlineLiveData.getValue() != null) {
            tempList = allFarmersOnlineLiveData.getValue();
        } else {
            tempList = new ArrayList<>();
        }
        tempList.addAll(requests);
        allFarmersOnlineLiveData.postValue(tempList);
        pageAllFarmersOnlineLiveData++;
    }


    /**
     * Loading states: LOADING when a request starts, LOADED after a page is added, NO_DATA or
     * COMPLETED for an empty first or later page, and ERROR for a failed call or a response that
     * is unsuccessful or has no body.
     */
    public interface LoaderValues {
        String LOADING = "LOADING";
        String LOADED = "LOADED";
        String ERROR = "ERROR";
        String NO_DATA = "NO_DATA";
        String COMPLETED = "COMPLETED";
    }

    public MutableLiveData<List<WeFarmer>> getAllFarmersOnlineLiveData() {
        return allFarmersOnlineLiveData;
    }

    public MutableLiveData<String> getLoadingAllFarmersOnlineLiveData() {
        return loadingAllFarmersOnlineLiveData;
    }
}

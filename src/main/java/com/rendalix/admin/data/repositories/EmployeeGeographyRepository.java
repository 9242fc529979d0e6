/*
 * Loads the geographies linked to an employee from the server, ten per page, and keeps them in
 * LiveData for the UI. A second LiveData carries a LoaderValues string for the loading state. A
 * caller resets, then calls fetchNextPageForAllGeographiesOnline repeatedly. Each non-empty
 * response appends its rows and advances the page counter. An empty response reports NO_DATA on
 * the first page or COMPLETED later, and a failed call reports ERROR. In-flight calls are tracked
 * so that a reset can cancel them and have their late callbacks ignored. Local reads and inserts
 * go to the geography DAO.
 */
package com.rendalix.admin.data.repositories;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.local.db.dao.GeographyDao;
import com.rendalix.admin.data.local.db.entities.EGeography;
import com.rendalix.admin.data.remote.client.ApiClient;
import com.rendalix.admin.data.remote.model.geography.WeGeography;
import com.rendalix.admin.data.remote.model.search_dto.WeSearchDTO;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EmployeeGeographyRepository implements BaseRepository<EGeography> {
    private static final String TAG = "MachineProvider";
    private static EmployeeGeographyRepository repositoryInstance;

    private GeographyDao mGeographyDao;
    /**
     * Holds the rows of every page loaded so far; reset replaces it with an empty list.
     */
    private MutableLiveData<List<WeGeography>> allGeographiesOnlineLiveData = new MutableLiveData<>();
    private MutableLiveData<String> loadingAllGeographiesOnlineLiveData = new MutableLiveData<>();
    /**
     * Holds calls in flight; each is added when enqueued and removed in whichever callback
     * finishes it.
     */
    private List<Call<List<WeGeography>>> allGeographiesOnlineCalls = new ArrayList<>();
    public static final int SIZE = 10;

    public EmployeeGeographyRepository() {
        repositoryInstance = this;
        // The page counter starts at 0, so the first request asks for page 0.
        pageAllGeographiesOnlineLiveData = 0;
        mGeographyDao = BaseApplication.getInstance().getDatabase().getGeographyDao();
    }

    /**
     * The call is removed from the in-flight list before anything else. A cancelled call then
     * changes nothing, so a page requested before a reset is never appended to the cleared list.
     */
    private void enqueueFetchNextPageForAllGeographiesOnline(Call<List<WeGeography>> call) {
        call.enqueue(new Callback<List<WeGeography>>() {
            @Override
            public void onResponse(@NonNull Call<List<WeGeography>> call, @NonNull Response<List<WeGeography>> response) {
                allGeographiesOnlineCalls.remove(call);
                if (!call.isCanceled()) {
                    if (response.isSuccessful() & response.body() != null) {
                        // An empty page means the server has no more rows for this query.
                        if (!response.body().isEmpty()) {
                            fetchNextPageForAllGeographiesOnline(response.body());
                        } else {
                            fetchNextPageForAllGeographiesOnlineEmpty();
                        }
                    } else {
                        loadingAllGeographiesOnlineLiveData.setValue(LoaderValues.ERROR);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<WeGeography>> call, @NonNull Throwable t) {
                allGeographiesOnlineCalls.remove(call);
                if (!call.isCanceled()) {
                    loadingAllGeographiesOnlineLiveData.setValue(LoaderValues.ERROR);
                }
            }
        });
    }

    /**
     * A first page that is empty gives NO_DATA. After two non-empty pages the counter is 2, so an
     * empty reply gives COMPLETED.
     */
    private void fetchNextPageForAllGeographiesOnlineEmpty() {
        if (pageAllGeographiesOnlineLiveData == 0) {
            loadingAllGeographiesOnlineLiveData.setValue(LoaderValues.NO_DATA);
        } else {
            loadingAllGeographiesOnlineLiveData.setValue(LoaderValues.COMPLETED);
        }
    }


    public static EmployeeGeographyRepository getInstance() {
        return repositoryInstance == null ? new EmployeeGeographyRepository() : repositoryInstance;
    }


    @Override
    @Nullable
    public List<EGeography> fetchAll() {
        return null;
    }

    @Override
    @Nullable
    public List<EGeography> fetchAllActive() {
        return mGeographyDao.fetchAllActive();
    }

    @Override
    public void insert(EGeography entity) {
        mGeographyDao.insertData(entity);
    }

    @Override
    public void deactivate(EGeography entity) {

    }

    @Override
    public void remove(EGeography entity) {

    }

    @Override
    @Nullable
    public EGeography fetchById(long entityId) {
        return null;

    }

    @Nullable
    @Override
    public EGeography fetchByRemoteId(long entityRemoteId) {
        return null;
    }


    @Override
    public void insertOrUpdate(EGeography entity) {

    }

    @Override
    public void update(EGeography entity) {

    }

    int pageAllGeographiesOnlineLiveData;

    /**
     * Uses setValue, so it must run on the main thread. The page only advances on a non-empty
     * reply, so a retry after ERROR asks for the same page again. For example, after pages 0 and 1
     * load, the next call sends page 2 with a size of 10.
     */
    public void fetchNextPageForAllGeographiesOnline(Long empServerId, String query) {
        loadingAllGeographiesOnlineLiveData.setValue(LoaderValues.LOADING);
        new StringBuilder().append("fetchNextPageForAllGeographiesOnline: ").append(pageAllGeographiesOnlineLiveData);
        WeSearchDTO searchDTO = new WeSearchDTO(query, SIZE, pageAllGeographiesOnlineLiveData, empServerId);
        Call<List<WeGeography>> call = ApiClient.getApi().getGeographiesByEmployeeIdPaginated(SessionRepository.getInstance().getHeaderToken(), searchDTO);
        allGeographiesOnlineCalls.add(call);
        enqueueFetchNextPageForAllGeographiesOnline(call);
    }

    public MutableLiveData<List<WeGeography>> getAllGeographiesOnlineLiveData() {
        return allGeographiesOnlineLiveData;
    }

    public MutableLiveData<String> getLoadingAllGeographiesOnlineLiveData() {
        return loadingAllGeographiesOnlineLiveData;
    }

    /**
     * Zeroes the page counter and cancels the in-flight calls. postValue lets this run from any
     * thread, but the empty list reaches observers later on the main thread. The loading state is
     * left as it was.
     */
    public void resetAllGeographiesOnlineLiveData() {
        pageAllGeographiesOnlineLiveData = 0;
        for (Call<List<WeGeography>> call : allGeographiesOnlineCalls) {
            call.cancel();
        }
        allGeographiesOnlineLiveData.postValue(new ArrayList<>());

    }

    /**
     * Appends to the list already held and sets it again so that observers are told. Pages of 10
     * and 4 rows leave 14 rows and a page counter of 2.
     */
    private void fetchNextPageForAllGeographiesOnline(List<WeGeography> geographies) {
        loadingAllGeographiesOnlineLiveData.setValue(LoaderValues.LOADED);
        List<WeGeography> allGeographies = allGeographiesOnlineLiveData.getValue() != null ? allGeographiesOnlineLiveData.getValue() : new ArrayList<>();
        allGeographies.addAll(geographies);
        allGeographiesOnlineLiveData.setValue(allGeographies);
        pageAllGeographiesOnlineLiveData++;
    }

    /**
     * These are the only strings the loading LiveData is given.
     */
    public interface LoaderValues {
        String NO_DATA = "NO_DATA";
        String LOADING = "LOADING";
        String LOADED = "LOADED";
        String COMPLETED = "COMPLETED";
        String ERROR = "ERROR";
    }


}

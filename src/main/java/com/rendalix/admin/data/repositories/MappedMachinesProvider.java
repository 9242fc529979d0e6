/*
 * Loads the current employee's machines from the remote API one page at a time and gathers them
 * into one observable list, while a second observable string reports the load state. Each public
 * fetch builds a search request from the query, a fixed page size and the current page index,
 * tracks the Retrofit call and enqueues it. The callback appends a non-empty page and advances the
 * index, or it reports no data, completion or an error. A reset cancels the tracked calls, rewinds
 * the page index and posts an empty list, and callbacks from canceled calls are ignored.
 */
package com.rendalix.admin.data.repositories;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.rendalix.admin.data.remote.client.ApiClient;
import com.rendalix.admin.data.remote.model.WeMachine;
import com.rendalix.admin.data.remote.model.search_dto.WeSearchDTO;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MappedMachinesProvider {

    private static final String TAG = "MappedMachinesProvider";
    /**
     * Page size sent in every search request, so page index n asks for the n-th block of ten
     * machines.
     */
    public static final int SIZE = 10;

    private MutableLiveData<List<WeMachine>> allMappedMachinesOnlineLiveData = new MutableLiveData<>();
    private MutableLiveData<String> loadingAllMappedMachinesOnlineLiveData = new MutableLiveData<>();
    /**
     * Calls still in flight, kept so a reset can cancel them; each callback removes its own call.
     */
    private List<Call<List<WeMachine>>> allMappedMachinesOnlineCalls = new ArrayList<>();
    /**
     * Zero-based index of the next page to request, advanced only after a non-empty page has been
     * appended.
     */
    int pageAllMappedMachinesOnlineLiveData = 0;

    private void enqueueFetchNextPageForAllMappedMachinesOnline(Call<List<WeMachine>> call) {
        call.enqueue(new Callback<List<WeMachine>>() {
            @Override
            public void onResponse(@NonNull Call<List<WeMachine>> call, @NonNull Response<List<WeMachine>> response) {
                allMappedMachinesOnlineCalls.remove(call);

                // A call canceled by a reset may still deliver a callback; skipping it keeps pages
                // from the old query out of the newly reset list.
                if (!call.isCanceled()) {
                    if (response.isSuccessful() & response.body() != null) {
                        if (!response.body().isEmpty()) {
                            fetchNextPageForAllMappedMachinesOnline(response.body());
                        } else {
                            fetchNextPageForAllMappedMachinesOnlineEmpty();
                        }
                    } else {
                        loadingAllMappedMachinesOnlineLiveData.setValue(LoaderValues.ERROR);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<WeMachine>> call, @NonNull Throwable t) {
                allMappedMachinesOnlineCalls.remove(call);

                if (!call.isCanceled())
                    loadingAllMappedMachinesOnlineLiveData.setValue(LoaderValues.ERROR);

            }
        });
    }

    /**
     * An empty page marks the end: NO_DATA when nothing was loaded yet (page index still 0),
     * otherwise COMPLETED after at least one page.
     */
    private void fetchNextPageForAllMappedMachinesOnlineEmpty() {
        if (pageAllMappedMachinesOnlineLiveData == 0)
            loadingAllMappedMachinesOnlineLiveData.setValue(LoaderValues.NO_DATA);
        else
            loadingAllMappedMachinesOnlineLiveData.setValue(LoaderValues.COMPLETED);
    }

    //----------------------------------------- PUBLIC METHODS -----------------------------------------//

    public void fetchNextPageForAllMappedMachinesOnline(String searchQuery) {
        // Sets LOADING before the request so observers can show progress; setValue must run on the
        // main thread.
        loadingAllMappedMachinesOnlineLiveData.setValue(LoaderValues.LOADING);
        "fetchNextPageForAllMappedMachinesOnline: ".concat(String.valueOf(pageAllMappedMachinesOnlineLiveData));
        Call<List<WeMachine>> call =
                ApiClient.getApi().getAllMappedMachinesPaginated(SessionRepository.getInstance().getHeaderToken(),
                        new WeSearchDTO(searchQuery, SIZE,
                                pageAllMappedMachinesOnlineLiveData,  UserProvider.getInstance().getEmployeeServerId()));
        allMappedMachinesOnlineCalls.add(call);
        enqueueFetchNextPageForAllMappedMachinesOnline(call);
    }

    public MutableLiveData<List<WeMachine>> getAllMappedMachinesOnlineLiveData() {
        return allMappedMachinesOnlineLiveData;
    }

    public MutableLiveData<String> getLoadingAllMappedMachinesOnlineLiveData() {
        return loadingAllMappedMachinesOnlineLiveData;
    }

    public void resetAllMappedMachinesOnlineLiveData() {
        pageAllMappedMachinesOnlineLiveData = 0;
        for (Call<List<WeMachine>> call : allMappedMachinesOnlineCalls) {
            call.cancel();
        }
        // postValue, unlike the setValue calls elsewhere, may be called from any thread and
        // applies the empty list asynchronously.
        allMappedMachinesOnlineLiveData.postValue(new ArrayList<>());
    }

    private void fetchNextPageForAllMappedMachinesOnline(List<WeMachine> mappedMachines) {
        loadingAllMappedMachinesOnlineLiveData.setValue(LoaderValues.LOADED);
        List<WeMachine> allMappedMachines;
        // Appends to the list the LiveData already holds, then sets that same instance again; for
        // example, 20 machines held plus a page of 10 gives 30, and the page index goes from 2 to
        // 3.
        if (allMappedMachinesOnlineLiveData.getValue() != null) {
            allMappedMachines = allMappedMachinesOnlineLiveData.getValue();
        } else
            allMappedMachines = new ArrayList<>();

        allMappedMachines.addAll(mappedMachines);
        allMappedMachinesOnlineLiveData.setValue(allMappedMachines);

        pageAllMappedMachinesOnlineLiveData++;
    }

    /**
     * Load states published through the loading LiveData.
     */
    public interface LoaderValues {
        String LOADING = "LOADING";
        String LOADED = "LOADED";
        String COMPLETED = "COMPLETED";
        String ERROR = "ERROR";
        String NO_DATA = "NO_DATA";
    }

}

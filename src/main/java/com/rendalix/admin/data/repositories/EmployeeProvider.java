/*
 * Loads employees from the server page by page, ten per request, and gathers them in a LiveData
 * list. The searching employee's server id comes from UserProvider, and a separate LiveData
 * reports the loading state as LoaderValues strings. A screen calls
 * resetAllEmployeesOnlineLiveData, then fetchNextPageForAllEmployeesOnline for each further page.
 * The Retrofit callback either appends a non-empty page and moves the counter on, or reports an
 * empty, completed or failed load. Calls in flight are listed so that a reset can cancel them and
 * ignore their answers.
 */
package com.rendalix.admin.data.repositories;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.rendalix.admin.data.remote.client.ApiClient;
import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.data.remote.model.search_dto.WeEmployeeSearchDTO;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EmployeeProvider {
    private static final String TAG = "EmployeeProvider";
    private static EmployeeProvider repositoryInstance;


    private MutableLiveData<List<WeEmployee>> allEmployeesOnlineLiveData = new MutableLiveData<>();
    private MutableLiveData<String> loadingAllEmployeesOnlineLiveData = new MutableLiveData<>();
    /**
     * Each call is added when enqueued and removed in onResponse or onFailure; reset cancels
     * whatever is still in the list.
     */
    private List<Call<List<WeEmployee>>> allEmployeesOnlineCalls = new ArrayList<>();
    public static final int SIZE = 10;

    public EmployeeProvider() {
        repositoryInstance = this;
        pageAllEmployeesOnlineLiveData = 0;
    }

    /**
     * A call that was cancelled by a reset still reaches a callback, but it only leaves the list,
     * so its page never mixes with a new search.
     */
    private void enqueueFetchNextPageForAllEmployeesOnline(Call<List<WeEmployee>> call) {
        call.enqueue(new Callback<List<WeEmployee>>() {
            @Override
            public void onResponse(@NonNull Call<List<WeEmployee>> call, @NonNull Response<List<WeEmployee>> response) {
                allEmployeesOnlineCalls.remove(call);
                if (!call.isCanceled()) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (!response.body().isEmpty()) {
                            fetchNextPageForAllEmployeesOnline(response.body());
                        } else {
                            fetchNextPageForAllEmployeesOnlineEmpty();
                        }
                    } else {
                        loadingAllEmployeesOnlineLiveData.setValue(LoaderValues.ERROR);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<WeEmployee>> call, @NonNull Throwable t) {
                allEmployeesOnlineCalls.remove(call);
                if (!call.isCanceled()) {
                    loadingAllEmployeesOnlineLiveData.setValue(LoaderValues.ERROR);
                }
            }
        });
    }

    /**
     * NO_DATA means the search found nothing at all, and COMPLETED means earlier pages were loaded
     * and this one came back empty.
     */
    private void fetchNextPageForAllEmployeesOnlineEmpty() {
        if (pageAllEmployeesOnlineLiveData == 0) {
            loadingAllEmployeesOnlineLiveData.setValue(LoaderValues.NO_DATA);
        } else {
            loadingAllEmployeesOnlineLiveData.setValue(LoaderValues.COMPLETED);
        }
    }


    public static EmployeeProvider getInstance() {
        return repositoryInstance == null ? new EmployeeProvider() : repositoryInstance;
    }


    int pageAllEmployeesOnlineLiveData;

    /**
     * Sets LOADING at once and sends the current page number. Because the counter moves only when
     * rows arrive, calling twice before a reply requests the same page twice.
     */
    public void fetchNextPageForAllEmployeesOnline(String query) {
        loadingAllEmployeesOnlineLiveData.setValue(LoaderValues.LOADING);
        new StringBuilder().append("fetchNextPageForAllEmployeesOnline: ").append(pageAllEmployeesOnlineLiveData);
        WeEmployeeSearchDTO searchDTO = new WeEmployeeSearchDTO(query, SIZE, pageAllEmployeesOnlineLiveData, UserProvider.getInstance().getEmployeeServerId());
        Call<List<WeEmployee>> call = ApiClient.getApi().getAllEmployeesPaginated(SessionRepository.getInstance().getHeaderToken(), searchDTO);
        allEmployeesOnlineCalls.add(call);
        enqueueFetchNextPageForAllEmployeesOnline(call);
    }

    public MutableLiveData<List<WeEmployee>> getAllEmployeesOnlineLiveData() {
        return allEmployeesOnlineLiveData;
    }

    public MutableLiveData<String> getLoadingAllEmployeesOnlineLiveData() {
        return loadingAllEmployeesOnlineLiveData;
    }

    /**
     * A new query should begin here: the counter returns to 0 and the list is cleared through
     * postValue, which reaches observers asynchronously.
     */
    public void resetAllEmployeesOnlineLiveData() {
        pageAllEmployeesOnlineLiveData = 0;
        for (Call<List<WeEmployee>> call : allEmployeesOnlineCalls) {
            call.cancel();
        }
        allEmployeesOnlineLiveData.postValue(new ArrayList<>());

    }

    /**
     * Adds to the list already held rather than copying it. After pages of 10, 10 and 3 rows the
     * list holds 23 and the next request is for page 3.
     */
    private void fetchNextPageForAllEmployeesOnline(List<WeEmployee> employees) {
        loadingAllEmployeesOnlineLiveData.setValue(LoaderValues.LOADED);
        List<WeEmployee> allEmployees = allEmployeesOnlineLiveData.getValue() != null ? allEmployeesOnlineLiveData.getValue() : new ArrayList<>();
        allEmployees.addAll(employees);
        allEmployeesOnlineLiveData.setValue(allEmployees);
        pageAllEmployeesOnlineLiveData++;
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

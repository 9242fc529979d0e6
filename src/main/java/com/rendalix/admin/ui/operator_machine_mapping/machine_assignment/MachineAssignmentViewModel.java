/*
 * Keeps two LiveData streams for a screen: the machines gathered so far, and a status string that
 * is one of LOADING, LOADED, NO_DATA, COMPLETED or ERROR. searchMachines cancels calls still in
 * flight, empties the list, sets page back to 0 and asks for the first page. loadMoreMachines asks
 * for the page at the current index and adds a non-empty reply to the list. searchMachines must
 * run before the first loadMoreMachines, because the add step copies the list's current value.
 */
package com.rendalix.admin.ui.operator_machine_mapping.machine_assignment;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.rendalix.admin.data.remote.client.ApiClient;
import com.rendalix.admin.data.remote.model.WeMachine;
import com.rendalix.admin.data.repositories.SessionRepository;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pages through the machines that can be assigned to an employee, for a search string. A new
 * search cancels the pages still in flight and starts again from the first page.
 */
public class MachineAssignmentViewModel extends ViewModel {

    private static final int SIZE = 10;
    private final MutableLiveData<List<WeMachine>> allMachinesOnlineLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> loadingAllMachinesOnlineLiveData = new MutableLiveData<>();
    /**
     * Each enqueued call is held here until its callback runs, so that a new search can cancel it.
     */
    private final List<Call<List<WeMachine>>> pendingCalls = new ArrayList<>();
    /**
     * Index of the next page to ask for. It moves only after a non-empty reply: with SIZE 10, a
     * reply of 10 machines on page 0 makes the next call ask for page 1.
     */
    private int page = 0;

    public LiveData<List<WeMachine>> getAllMachinesOnlineLiveData() {
        return allMachinesOnlineLiveData;
    }

    public LiveData<String> getLoadingAllMachinesOnlineLiveData() {
        return loadingAllMachinesOnlineLiveData;
    }

    public void searchMachines(String query, Long employeeId) {
        for (Call<List<WeMachine>> call : pendingCalls) {
            call.cancel();
        }
        pendingCalls.clear();
        page = 0;
        allMachinesOnlineLiveData.setValue(new ArrayList<>());
        loadMoreMachines(query, employeeId);
    }

    public void loadMoreMachines(String query, Long employeeId) {
        loadingAllMachinesOnlineLiveData.setValue("LOADING");
        Call<List<WeMachine>> call = ApiClient.getApi().getAllMachinesPaginatedForAssignment(
                SessionRepository.getInstance().getHeaderToken(), query, SIZE, page, employeeId);
        pendingCalls.add(call);
        call.enqueue(new Callback<List<WeMachine>>() {
            @Override
            public void onResponse(@NonNull Call<List<WeMachine>> call, @NonNull Response<List<WeMachine>> response) {
                pendingCalls.remove(call);
                // A cancelled call's reply is dropped, so an old search cannot add machines to the
                // new list.
                if (call.isCanceled()) {
                    return;
                }
                if (!response.isSuccessful() || response.body() == null) {
                    loadingAllMachinesOnlineLiveData.setValue("ERROR");
                } else if (response.body().isEmpty()) {
                    // An empty reply on page 0 means the search matched nothing. On a later page
                    // it means the last page was already loaded.
                    loadingAllMachinesOnlineLiveData.setValue(page == 0 ? "NO_DATA" : "COMPLETED");
                } else {
                    List<WeMachine> machines = new ArrayList<>(allMachinesOnlineLiveData.getValue());
                    machines.addAll(response.body());
                    page++;
                    allMachinesOnlineLiveData.setValue(machines);
                    loadingAllMachinesOnlineLiveData.setValue("LOADED");
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<WeMachine>> call, @NonNull Throwable t) {
                pendingCalls.remove(call);
                // Retrofit reports a cancelled call here as a failure. It is not shown as ERROR,
                // because a new search caused it.
                if (!call.isCanceled()) {
                    loadingAllMachinesOnlineLiveData.setValue("ERROR");
                }
            }
        });
    }
}

/*
 * Sends the nearby-machine search with the session's header token through an asynchronous Retrofit
 * call and routes the outcome back to the view. Every callback first checks that a view is still
 * attached and drops the result otherwise. A non-empty body leads to onMachinesLoaded. A null or
 * empty body leads to onNoMachinesFound. An HTTP error status or a transport failure leads to
 * onMachinesLoadFailed. The loading dialog is hidden on every path.
 */
package com.rendalix.admin.ui.nearby_machines;

import com.rendalix.admin.data.remote.client.ApiClient;
import com.rendalix.admin.data.remote.model.NearestMachineResponse;
import com.rendalix.admin.data.remote.model.NearestMachineSearchDTO;
import com.rendalix.admin.data.repositories.SessionRepository;
import com.rendalix.admin.ui.base.MvpPresenter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NearByMachinesPresenter extends MvpPresenter<NearByMachinesView> {
    public void fetchNearbyMachines(NearestMachineSearchDTO nearByMachine) {

        Call<List<NearestMachineResponse>> call = ApiClient.getApi()
                .getNearByMachines(SessionRepository.getInstance().getHeaderToken(), nearByMachine);
        call.enqueue(new Callback<List<NearestMachineResponse>>() {
            @Override
            public void onResponse(
                    Call<List<NearestMachineResponse>> call,
                    Response<List<NearestMachineResponse>> response) {
                if (isViewAttached()) {

                    if (response.isSuccessful()) {
                        // A successful status with a null or empty list counts as "no machines",
                        // not as a failure.
                        if (response.body() != null && !response.body().isEmpty()) {
                            getView().onMachinesLoaded(response.body());
                            // Here the view gets the list before the dialog is hidden; the other
                            // branches hide it first.
                            getView().hideLoading();
                        } else {
                            getView().hideLoading();
                            getView().onNoMachinesFound();
                        }
                    } else {
                        getView().hideLoading();
                        getView().onMachinesLoadFailed();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<NearestMachineResponse>> call, Throwable t) {
                // Network or conversion failures end the same way as an HTTP error status.
                if (isViewAttached()) {
                    getView().hideLoading();
                    getView().onMachinesLoadFailed();
                }
            }
        });
    }

}

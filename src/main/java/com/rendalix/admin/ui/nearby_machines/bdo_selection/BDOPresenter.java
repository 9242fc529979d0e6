/*
 * Loads the employee list for BDOListActivity over Retrofit and turns the outcome into view calls.
 * loadEmployees shows the spinner and picks one of two endpoints from the user's authorities. A
 * single shared callback then either passes the body to showEmployees or switches the view to its
 * retry state with a message. The presenter registers with StateMachine after a view attaches and
 * unregisters before it detaches.
 */
package com.rendalix.admin.ui.nearby_machines.bdo_selection;

import com.rendalix.admin.R;
import com.rendalix.admin.data.local.sharedpreference.statemachine.StateMachine;
import com.rendalix.admin.data.remote.client.ApiClient;
import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.data.repositories.AuthoritiesProvider;
import com.rendalix.admin.data.repositories.SessionRepository;
import com.rendalix.admin.ui.base.MvpPresenter;
import com.google.gson.stream.MalformedJsonException;

import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BDOPresenter extends MvpPresenter<BDOView> implements StateMachine.StateChangeListener {

    /**
     * One callback serves both endpoints. On failure or any non-2xx response it calls hideLoading
     * first, then showErrorState(true) to reveal the retry button.
     */
    private Callback<List<WeEmployee>> callback = new Callback<List<WeEmployee>>() {

        @Override
        public void onFailure(Call<List<WeEmployee>> call, Throwable t) {

            getView().hideLoading();
            getView().showErrorState(true);

            // MalformedJsonException and ConnectException show the generic error text; every other
            // Throwable shows the no-internet message.
            if (t instanceof MalformedJsonException || t instanceof ConnectException)
                getView().showErrorMessageRes(R.string.default_error);
            else
                getView().showErrorMessageRes(R.string.snackbar_internet_unavailable);
        }

        @Override
        public void onResponse(Call<List<WeEmployee>> call, Response<List<WeEmployee>> response) {

            if (response.isSuccessful()) {
                // The body goes to showEmployees even when null; the activity treats null like an
                // empty list.
                getView().showEmployees(response.body());
                getView().hideLoading();

            } else {
                getView().hideLoading();
                getView().showErrorState(true);
                // For example, a 400 shows error_invalid_user_pass, while a 401 or 500 shows
                // default_error.
                if (response.code() != HttpURLConnection.HTTP_BAD_REQUEST) {
                    getView().showErrorMessageRes(R.string.default_error);
                } else {
                    getView().showErrorMessageRes(R.string.error_invalid_user_pass);
                }
            }
        }
    };

    @Override
    public void onApplicationStateChange(@StateMachine.ApplicationState int newState) {

    }

    @Override
    protected void detachView() {
        StateMachine.unregisterListener(this);
        super.detachView();
    }

    public void loadEmployees(Long employeeId) {
        getView().showLoading();
        boolean hasAssistantAdminView = AuthoritiesProvider.getInstance().hasAssistantAdminView();
        boolean canViewAssistantAdmin = AuthoritiesProvider.getInstance().canViewAssistantAdmin();
        // If either authority flag is true, the children of employeeId are requested. Otherwise
        // getListOfBdos is called with only the header token, and employeeId is ignored.
        if (hasAssistantAdminView || canViewAssistantAdmin)
            ApiClient.getApi().getListOfChildEmployees(SessionRepository.getInstance().getHeaderToken(),
                    employeeId).enqueue(callback);
        else
            ApiClient.getApi().getListOfBdos(SessionRepository.getInstance().getHeaderToken()).enqueue(callback);
    }

    @Override
    protected void attachView(BDOView mvpView) {
        super.attachView(mvpView);
        StateMachine.registerListener(this);
    }
}

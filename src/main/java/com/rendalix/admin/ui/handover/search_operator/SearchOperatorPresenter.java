/*
 * Looks up an operator by mobile number for the search screen and reports the outcome through
 * SearchOperatorView. The endpoint depends on the signed-in user's authorities: a user with none
 * of the nine checked roles uses the general lookup, and a user with any of them uses the lookup
 * under that user. The call runs asynchronously with the session header token, and each outcome
 * ends with hideLoading, pairing with the showLoading made before the request.
 */
package com.rendalix.admin.ui.handover.search_operator;

import com.rendalix.admin.data.local.sharedpreference.statemachine.StateMachine;
import com.rendalix.admin.data.remote.client.ApiClient;
import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.data.repositories.AuthoritiesProvider;
import com.rendalix.admin.data.repositories.SessionRepository;
import com.rendalix.admin.ui.base.MvpPresenter;
import com.rendalix.admin.utils.AppLogger;

import java.net.HttpURLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchOperatorPresenter extends MvpPresenter<SearchOperatorView> implements StateMachine.StateChangeListener {

    private static final String TAG = "SearchOperatorPresenter";

    @Override
    protected void detachView() {
        // Unregisters before the base detach, pairing with the registration in attachView; the
        // state callback itself does nothing.
        StateMachine.unregisterListener(this);
        super.detachView();
    }

    public void searchOperatorByMobile(String mobile) {
        // Shown before the request is built; both callback paths below call hideLoading.
        getView().showLoading();
        Call<WeEmployee> networkCall;

        if (!AuthoritiesProvider.getInstance().hasBDOLogin() &&
                !AuthoritiesProvider.getInstance().hasAssistantAdminView() &&
                !AuthoritiesProvider.getInstance().hasTerritoryManagerLogin() &&
                !AuthoritiesProvider.getInstance().hasClusterInchargeLogin() &&
                !AuthoritiesProvider.getInstance().hasZonalMarketingMangerLogin() &&
                !AuthoritiesProvider.getInstance().hasZonalSalesMangerLogin() &&
                !AuthoritiesProvider.getInstance().hasZonalServiceMangerLogin() &&
                !AuthoritiesProvider.getInstance().hasSBUHeadLogin() &&
                !AuthoritiesProvider.getInstance().hasAssistantBdoLogin()) {
            networkCall = ApiClient.getApi().getOperatorByMobile(SessionRepository.getInstance().getHeaderToken(),
                    mobile);
        } else {
            networkCall = ApiClient.getApi().getOperatorUnderUserByMobile(SessionRepository.getInstance().getHeaderToken(),
                    mobile);
        }

        networkCall.enqueue(new Callback<WeEmployee>() {
            @Override
            public void onFailure(Call<WeEmployee> call, Throwable t) {
                getView().hideLoading();
                getView().showOperatorNotFound();
                AppLogger.logErrorWithThrowable(TAG, "onFailure: ", t);
            }

            @Override
            public void onResponse(Call<WeEmployee> call, Response<WeEmployee> response) {
                // A successful response with an empty body counts as not found. HTTP 400 is shown
                // as not assigned, and any other code, such as 404 or 500, is shown as not found,
                // as is a failure in onFailure.
                if (response.isSuccessful() && response.body() != null) {
                    getView().showOperator(response.body());
                } else if (response.code() == HttpURLConnection.HTTP_BAD_REQUEST) {
                    getView().showOperatorNotAssigned();
                } else {
                    getView().showOperatorNotFound();
                }
                // Here the result is shown before loading is hidden; onFailure does the reverse.
                getView().hideLoading();
            }
        });
    }

    @Override
    protected void attachView(SearchOperatorView view) {
        super.attachView(view);
        StateMachine.registerListener(this);
    }

    @Override
    public void onApplicationStateChange(int state) {

    }
}

/*
 * Loads one employee's manual-entry report over a millisecond date range and reports the outcome
 * to the attached view. loadDailyReport and loadMonthlyReport make the same repository request and
 * differ only in which view callbacks they call, so the activity can run both at once and send
 * each answer to its own tab. Each request shows the loading dialog. Every outcome hides it and
 * then either shows the report or marks the tab failed with an error message. The presenter is
 * registered with StateMachine while a view is attached.
 */
package com.rendalix.admin.ui.manual_entry_reports.operator;

import com.rendalix.admin.R;
import com.rendalix.admin.data.local.sharedpreference.statemachine.StateMachine;
import com.rendalix.admin.data.remote.model.WeManualEntryReport;
import com.rendalix.admin.data.repositories.SessionRepository;
import com.rendalix.admin.ui.base.MvpPresenter;
import com.rendalix.admin.utils.AppLogger;
import com.rendalix.admin.utils.DateUtils;
import com.google.gson.stream.MalformedJsonException;

import java.net.ConnectException;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OperatorListManualEntryPresenter extends MvpPresenter<OperatorListManualEntryView> implements
        StateMachine.StateChangeListener {

    private static final String TAG = "OperatorListManPres";

    @Override
    protected void attachView(OperatorListManualEntryView mvpView) {
        super.attachView(mvpView);
        // Registered only while a view is attached; detachView removes the registration.
        StateMachine.registerListener(this);
    }

    @Override
    public void onApplicationStateChange(int state) {
    }

    @Override
    protected void detachView() {

        // Unregisters before the view is dropped, so no state callbacks reach a presenter without
        // a view.
        StateMachine.unregisterListener(this);

        super.detachView();
    }

    /**
     * fromDate and toDate are the range's start and end millis. They are used for the request and
     * the log line, and passed back unchanged to the view so the tab knows which range a result
     * belongs to.
     */
    public void loadDailyReport(Long employeeId, final long fromDate, final long toDate) {

        AppLogger.logInfo(TAG, "getDailyList: " + DateUtils.DATE_FORMAT.format(new Date(fromDate)) + " - " + DateUtils.DATE_FORMAT.format(new Date(toDate)));

        // Every view call is guarded, because the callbacks can run after the view has detached,
        // when getView() returns null.
        if (getView() != null) {
            getView().showLoading();
        }

        SessionRepository.getInstance()
                .getManualEntryReport(employeeId, fromDate, toDate)
                .enqueue(new Callback<WeManualEntryReport>() {
                    @Override
                    public void onFailure(Call<WeManualEntryReport> call, Throwable t) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().onDailyLoadFailed(true, fromDate, toDate);

                            // A malformed JSON body or a failed connection shows the generic
                            // error; any other throwable shows the no-internet message.
                            if (t instanceof MalformedJsonException ||
                                    t instanceof ConnectException) {
                                getView().showErrorMessageRes(R.string.default_error);
                            } else {
                                getView().showErrorMessageRes(R.string.snackbar_internet_unavailable);
                            }
                        }
                    }

                    @Override
                    public void onResponse(Call<WeManualEntryReport> call, Response<WeManualEntryReport> response) {
                        if (getView() != null) {
                            if (response.isSuccessful()) {
                                // On success the report is handed over before the loading dialog
                                // is hidden; on errors the dialog is hidden first.
                                getView().showDailyReport(response.body(), fromDate, toDate);
                                getView().hideLoading();
                            } else {
                                getView().hideLoading();
                                getView().onDailyLoadFailed(true, fromDate, toDate);

                                // A 400 status maps to the invalid-credentials message; every
                                // other non-success status gets the generic error.
                                if (response.code() != 400) {
                                    getView().showErrorMessageRes(R.string.default_error);
                                } else {
                                    getView().showErrorMessageRes(R.string.error_invalid_user_pass);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Same request, error mapping and guards as loadDailyReport, but results go to the monthly
     * callbacks.
     */
    public void loadMonthlyReport(Long employeeId, final long fromDate, final long toDate) {

        AppLogger.logInfo(TAG, "getMonthlyList: " + DateUtils.DATE_FORMAT.format(new Date(fromDate)) + " - " + DateUtils.DATE_FORMAT.format(new Date(toDate)));

        if (getView() != null) {
            getView().showLoading();
        }

        SessionRepository.getInstance()
                .getManualEntryReport(employeeId, fromDate, toDate)
                .enqueue(new Callback<WeManualEntryReport>() {
                    @Override
                    public void onFailure(Call<WeManualEntryReport> call, Throwable t) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().onMonthlyLoadFailed(true,fromDate,toDate);

                            if (t instanceof MalformedJsonException ||
                                    t instanceof ConnectException) {
                                getView().showErrorMessageRes(R.string.default_error);
                            } else {
                                getView().showErrorMessageRes(R.string.snackbar_internet_unavailable);
                            }
                        }
                    }

                    @Override
                    public void onResponse(Call<WeManualEntryReport> call, Response<WeManualEntryReport> response) {
                        if (getView() != null) {
                            if (response.isSuccessful()) {
                                getView().showMonthlyReport(response.body(), fromDate, toDate);
                                getView().hideLoading();
                            } else {
                                getView().hideLoading();
                                getView().onMonthlyLoadFailed(true,fromDate,toDate);

                                if (response.code() != 400) {
                                    getView().showErrorMessageRes(R.string.default_error);
                                } else {
                                    getView().showErrorMessageRes(R.string.error_invalid_user_pass);
                                }
                            }
                        }
                    }
                });
    }
}

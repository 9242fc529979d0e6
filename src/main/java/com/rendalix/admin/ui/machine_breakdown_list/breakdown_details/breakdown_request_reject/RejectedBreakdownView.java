/*
 * Contract the presenter uses either to deliver a fetched breakdown request or to report that
 * loading it failed.
 */
package com.rendalix.admin.ui.machine_breakdown_list.breakdown_details.breakdown_request_reject;

import com.rendalix.admin.data.remote.model.machine_breakdown.WeMachineBreakdownRequest;
import com.rendalix.admin.ui.base.MvpView;

public interface RejectedBreakdownView extends MvpView<RejectedBreakdownPresenter> {


    void showError();
    void showBreakdownRequest(WeMachineBreakdownRequest breakdownRequest);
}

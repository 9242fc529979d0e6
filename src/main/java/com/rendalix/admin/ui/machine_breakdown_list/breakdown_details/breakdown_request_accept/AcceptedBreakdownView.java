/*
 * Defines the callbacks the accepted-breakdown presenter uses to show either a loaded breakdown
 * request or a load failure.
 */
package com.rendalix.admin.ui.machine_breakdown_list.breakdown_details.breakdown_request_accept;

import com.rendalix.admin.data.remote.model.machine_breakdown.WeMachineBreakdownRequest;
import com.rendalix.admin.ui.base.MvpView;

public interface AcceptedBreakdownView extends MvpView<AcceptedBreakdownPresenter> {
    void showError();
    void showBreakdownRequest(WeMachineBreakdownRequest breakdownRequest);
}

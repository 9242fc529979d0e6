/*
 * Callbacks through which the operator search presenter shows an operator or reports none found or
 * assigned.
 */
package com.rendalix.admin.ui.handover.search_operator;

import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.ui.base.MvpView;

public interface SearchOperatorView extends MvpView<SearchOperatorPresenter> {
    void showOperatorNotFound();

    void showOperator(WeEmployee weEmployee);

    void showOperatorNotAssigned();
}

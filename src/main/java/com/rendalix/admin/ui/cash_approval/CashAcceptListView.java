package com.rendalix.admin.ui.cash_approval;

import com.rendalix.admin.ui.base.MvpView;

/**
 * Marks the view side tied to CashAcceptListPresenter.
 */
public interface CashAcceptListView extends MvpView<CashAcceptListPresenter> {
}

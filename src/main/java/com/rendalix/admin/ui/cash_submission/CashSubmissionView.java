package com.rendalix.admin.ui.cash_submission;

import com.rendalix.admin.ui.base.MvpView;

/**
 * Presenter-bound view contract that adds no methods of its own.
 */
public interface CashSubmissionView extends MvpView<CashSubmissionPresenter> {

}

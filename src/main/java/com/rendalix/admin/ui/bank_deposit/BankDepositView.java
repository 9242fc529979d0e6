/*
 * Ties the bank deposit screen to BankDepositPresenter and declares no methods of its own.
 */
package com.rendalix.admin.ui.bank_deposit;

import com.rendalix.admin.ui.base.MvpView;

public interface BankDepositView extends MvpView<BankDepositPresenter> {

}

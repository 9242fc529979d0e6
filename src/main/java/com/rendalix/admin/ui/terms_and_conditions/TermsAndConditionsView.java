/*
 * Callbacks the terms presenter uses to deliver the fetched employee, confirm acceptance and
 * report errors.
 */
package com.rendalix.admin.ui.terms_and_conditions;

import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.ui.base.MvpView;

public interface TermsAndConditionsView extends MvpView<TermsAndConditionsPresenter> {

    void onValidationError() throws IllegalArgumentException;

    void onTermsAccepted();

    void onError();

    void showEmployee(WeEmployee operatorDetailsModel);
}

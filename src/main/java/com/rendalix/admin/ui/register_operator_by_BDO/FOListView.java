/*
 * Declares what FOListPresenter calls on its screen: show the loaded officers and report whether
 * an error occurred.
 */
package com.rendalix.admin.ui.register_operator_by_BDO;

import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.ui.base.MvpView;

import java.util.List;

public interface FOListView extends MvpView<FOListPresenter> {

    void showEmployees(List<WeEmployee> body);

    boolean checkError(boolean errorOccurred);

}

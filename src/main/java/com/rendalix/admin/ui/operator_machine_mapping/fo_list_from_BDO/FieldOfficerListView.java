/*
 * Callbacks the presenter uses to hand the loaded employee list to the screen, next to the
 * declared empty-state hook.
 */
package com.rendalix.admin.ui.operator_machine_mapping.fo_list_from_BDO;

import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.ui.base.MvpView;

import java.util.List;

public interface FieldOfficerListView
        extends MvpView<FieldOfficerListPresenter> {

    void showEmployees(List<WeEmployee> weEmployees);

    void showEmptyState() throws IllegalArgumentException;

}

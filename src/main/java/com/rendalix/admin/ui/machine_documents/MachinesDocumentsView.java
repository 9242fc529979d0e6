/*
 * Contract the presenter calls on its screen: receive the loaded machines, plus an empty-result
 * hook declared to throw IllegalArgumentException.
 */
package com.rendalix.admin.ui.machine_documents;

import com.rendalix.admin.data.remote.model.WeMachine;
import com.rendalix.admin.ui.base.MvpView;

import java.util.List;

public interface MachinesDocumentsView extends MvpView<MachinesDocumentsPresenter> {
    void showMachines(List<WeMachine> machines);

    void onEmptyResult() throws IllegalArgumentException;
}

/*
 * Declares what a machine handover screen must offer its presenter: showing a handover and its
 * check points, returning the handover being edited, validating input, and showing progress and
 * completion.
 */
package com.rendalix.admin.ui.machine_handover;

import com.rendalix.admin.data.remote.model.WeHandoverCheckPoints;
import com.rendalix.admin.data.remote.model.WeMachineHandover;
import com.rendalix.admin.ui.base.MvpView;

import java.util.List;

/**
 * View contract of the machine handover screen, driven by {@link MachineHandoverPresenter}.
 */
public interface MachineHandoverView extends MvpView<MachineHandoverPresenter> {
   void showMachineHandover(WeMachineHandover machineHandover);

   void showCheckPoints(List<WeHandoverCheckPoints> checkPoints);

   WeMachineHandover getMachineHandover();

   void validateInput();

   void showProgress();

   void showCompleted();
}

/*
 * Callbacks the create-inspection screen implements. The presenter delivers the checkpoint list,
 * or null when loading failed, and reports whether saving the inspection succeeded.
 */
package com.rendalix.admin.ui.machine_inspection.view.create;

import com.rendalix.admin.data.local.db.entities.EMachineInspectionCheckPoint;
import com.rendalix.admin.ui.base.MvpView;

import java.util.List;

/**
 * View contract of the create-inspection screen, driven by {@link MachineInspectionPresenter}.
 */
public interface MachineInspectionView extends MvpView<MachineInspectionPresenter> {
    void showCheckPoints(List<EMachineInspectionCheckPoint> checkPoints);

    void showLoadError();

    void showEmptyState() throws IllegalArgumentException;

    void onSubmitFailed();

    void onSubmitSucceeded();
}

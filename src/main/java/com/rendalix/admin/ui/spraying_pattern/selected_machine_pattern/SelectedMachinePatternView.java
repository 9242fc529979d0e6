/*
 * View contract for SelectedMachinePatternPresenter, adding no methods.
 */
package com.rendalix.admin.ui.spraying_pattern.selected_machine_pattern;

import com.rendalix.admin.ui.base.MvpView;

public interface SelectedMachinePatternView extends MvpView<SelectedMachinePatternPresenter> {
}

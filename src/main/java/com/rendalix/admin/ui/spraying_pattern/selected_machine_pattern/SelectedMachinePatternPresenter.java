/*
 * Declares the presenter bound to SelectedMachinePatternView, adding no behaviour.
 */
package com.rendalix.admin.ui.spraying_pattern.selected_machine_pattern;

import com.rendalix.admin.ui.base.MvpPresenter;

public class SelectedMachinePatternPresenter extends MvpPresenter<SelectedMachinePatternView> {
}

/*
 * Holds typed references to the views of fragment_spraying_pattern: a from/to date pair, farmer
 * details, active and inactive machine counts, acreage totals, and back, replay, play and
 * previous/next controls. The factory methods pass that layout id to the base class's bind or
 * inflateInternal, the non-deprecated ones adding DataBindingUtil's default component, and return
 * the result cast to this type. The class sets no text, listeners or visibility itself; the owning
 * fragment drives every view through the final fields, which the constructor fills once.
 */
package com.rendalix.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rendalix.admin.R;

public abstract class SprayingPatternBinding extends ViewDataBinding {
  @NonNull public final CardView activeMachineCard;

  @NonNull public final LinearLayout activeInactiveContainer;

  @NonNull public final LinearLayout activeMachinesContainer;

  @NonNull public final FrameLayout activeSpraySummary;

  @NonNull public final RelativeLayout backReplyContainer;

  @NonNull public final LinearLayout datesContainer;

  @NonNull public final LinearLayout firstDivider;

  /**
   * Both date fields are EditText, so what arrives is raw typed text; parsing it and checking the
   * range between fromDateInput and toDateInput is left to the caller.
   */
  @NonNull public final EditText fromDateInput;

  @NonNull public final ImageView goBackButton;

  @NonNull public final ImageView goBackFromSummaryPreviewButton;

  /**
   * Typed as plain View, so only generic View calls such as setVisibility apply to the two divider
   * lines.
   */
  @NonNull public final View horizontalDividerLine;

  @NonNull public final View horizontalDividerLine2;

  /**
   * replayButton and playSprayPatternButton are ImageViews while viewNextSprayButton and
   * viewPrevSprayButton are Buttons; click listeners work on all four, but text can only be set on
   * the Buttons.
   */
  @NonNull public final ImageView replayButton;

  @NonNull public final ImageView playSprayPatternButton;

  @NonNull public final Button viewNextSprayButton;

  @NonNull public final Button viewPrevSprayButton;

  @NonNull public final RelativeLayout previousNextContainer;

  @NonNull public final TextView acreAppText;

  /**
   * The count and acreage fields are TextViews, so numbers must be turned into strings before
   * setText, because setText(int) would look the value up as a string resource instead; the
   * label*Text fields sit beside these value fields.
   */
  @NonNull public final TextView activeMachineCountText;

  @NonNull public final TextView dateText;

  @NonNull public final TextView farmerLocationText;

  @NonNull public final TextView farmerMobileText;

  @NonNull public final TextView farmerNameText;

  @NonNull public final TextView inactiveMachineCountText;

  @NonNull public final TextView labelActiveMachineText;

  @NonNull public final TextView labelDateText;

  @NonNull public final TextView labelFarmerLocationText;

  @NonNull public final TextView labelFarmerMobileText;

  @NonNull public final TextView labelFarmerNameText;

  @NonNull public final TextView labelInactiveMachineText;

  @NonNull public final TextView labelTotalAcreText;

  @NonNull public final TextView labelTotalAcreByAppText;

  @NonNull public final TextView machineNameText;

  @NonNull public final LinearLayout totalAcresByAppContainer;

  @NonNull public final TextView totalAcresByAppCountText;

  @NonNull public final EditText toDateInput;

  /**
   * The parameters come in a different order from the field declarations, and each is stored in
   * exactly one field; two LinearLayout arguments, cvDates and divider1View, become datesContainer
   * and firstDivider, so keep names and types aligned with the subclass's call when editing.
   */
  protected SprayingPatternBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvActiveMachine, LinearLayout cvDates, LinearLayout divider1View,
      EditText etFromDate, EditText etToDate, FrameLayout flActiveSpraySummary,
      ImageView ibGoBack, ImageView ibGoBackFromSummaryPreview, ImageView ibReplay,
      ImageView ivPlaySprayPattern, Button ivViewNextSpray, Button ivViewPrevSpray,
      LinearLayout llActiveInactiveContainer, LinearLayout llActiveMachines,
      LinearLayout llTotalAcresByApp, RelativeLayout rlBackReplyContainer,
      RelativeLayout rlPreviousNextContainer, TextView tvAcreApp,
      TextView tvActiveMachineCount, TextView tvDate, TextView tvFarmerLocation,
      TextView tvFarmerMobile, TextView tvFarmerName, TextView tvInactiveMachineCount,
      TextView tvLabelActiveMachine, TextView tvLabelDate,
      TextView tvLabelFarmerLocation, TextView tvLabelFarmerMobile,
      TextView tvLabelFarmerName, TextView tvLabelInactiveMachine,
      TextView tvLabelTotalAcre, TextView tvLabelTotalAcreByApp,
      TextView tvMachineName, TextView tvTotalAcresByAppCount,
      View viewHorizontalDividerLine, View viewHorizontalDividerLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeMachineCard = cvActiveMachine;
    this.datesContainer = cvDates;
    this.firstDivider = divider1View;
    this.fromDateInput = etFromDate;
    this.toDateInput = etToDate;
    this.activeSpraySummary = flActiveSpraySummary;
    this.goBackButton = ibGoBack;
    this.goBackFromSummaryPreviewButton = ibGoBackFromSummaryPreview;
    this.replayButton = ibReplay;
    this.playSprayPatternButton = ivPlaySprayPattern;
    this.viewNextSprayButton = ivViewNextSpray;
    this.viewPrevSprayButton = ivViewPrevSpray;
    this.activeInactiveContainer = llActiveInactiveContainer;
    this.activeMachinesContainer = llActiveMachines;
    this.totalAcresByAppContainer = llTotalAcresByApp;
    this.backReplyContainer = rlBackReplyContainer;
    this.previousNextContainer = rlPreviousNextContainer;
    this.acreAppText = tvAcreApp;
    this.activeMachineCountText = tvActiveMachineCount;
    this.dateText = tvDate;
    this.farmerLocationText = tvFarmerLocation;
    this.farmerMobileText = tvFarmerMobile;
    this.farmerNameText = tvFarmerName;
    this.inactiveMachineCountText = tvInactiveMachineCount;
    this.labelActiveMachineText = tvLabelActiveMachine;
    this.labelDateText = tvLabelDate;
    this.labelFarmerLocationText = tvLabelFarmerLocation;
    this.labelFarmerMobileText = tvLabelFarmerMobile;
    this.labelFarmerNameText = tvLabelFarmerName;
    this.labelInactiveMachineText = tvLabelInactiveMachine;
    this.labelTotalAcreText = tvLabelTotalAcre;
    this.labelTotalAcreByAppText = tvLabelTotalAcreByApp;
    this.machineNameText = tvMachineName;
    this.totalAcresByAppCountText = tvTotalAcresByAppCount;
    this.horizontalDividerLine = viewHorizontalDividerLine;
    this.horizontalDividerLine2 = viewHorizontalDividerLine2;
  }

  public static SprayingPatternBinding bindView(@NonNull View view) {
    // Relies on DataBindingUtil's default component; the view must be the root inflated from
    // fragment_spraying_pattern.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bindView(View)}
   */
  @Deprecated
  public static SprayingPatternBinding bindView(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for this layout id, and the cast narrows the general
    // ViewDataBinding to this class.
    return (SprayingPatternBinding)bind(component, view, R.layout.fragment_spraying_pattern);
  }

  @NonNull
  public static SprayingPatternBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SprayingPatternBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the returned root stays
    // detached; true adds it to root right away.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflateView(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static SprayingPatternBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (SprayingPatternBinding)inflateInternal(inflater, R.layout.fragment_spraying_pattern, root, attachToRoot, component);
  }

  /**
   * @Deprecated use {@link #inflateView(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static SprayingPatternBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to a null root and false: the result is detached and the layout_ attributes on
    // its root are not resolved against a parent.
    return (SprayingPatternBinding)inflateInternal(inflater, R.layout.fragment_spraying_pattern, null, false, component);
  }
}

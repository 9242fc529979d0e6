/*
 * Gives typed access to the views of the activity_selected_machine_spraying_on_map layout, so
 * callers can use fields instead of looking views up by id. The static bind and inflate overloads
 * are the entry points. Each one ends in a ViewDataBinding call made with that one layout id, then
 * casts the returned binding to this type. The protected constructor does no lookup of its own: a
 * subclass finds the views and passes them in, and they are stored in final fields. The toolbar is
 * held as a nested ToolbarBinding for an included layout, not as a plain view.
 */
package com.rendalix.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rendalix.admin.R;

/**
 * Abstract because view lookup and binding execution live in a subclass. This class only fixes the
 * field set and the layout id.
 */
public abstract class ActivitySelectedMachineSprayingOnMapBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout activeSpraySummary;

  @NonNull
  public final ImageView goBack;

  @NonNull
  public final ImageView goBackFromSummaryPreview;

  @NonNull
  public final ImageView replay;

  @NonNull
  public final Button viewNextSpray;

  @NonNull
  public final Button viewPrevSpray;

  @NonNull
  public final RelativeLayout backReplyContainer;

  @NonNull
  public final RelativeLayout previousNextContainer;

  /**
   * A binding object for the included toolbar layout. The Toolbar view itself is reached through
   * toolbar.toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView acreApp;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView farmerLocation;

  @NonNull
  public final TextView farmerMobile;

  @NonNull
  public final TextView farmerName;

  @NonNull
  public final TextView labelDate;

  @NonNull
  public final TextView labelFarmerLocation;

  @NonNull
  public final TextView labelFarmerMobile;

  @NonNull
  public final TextView labelFarmerName;

  @NonNull
  public final TextView labelTotalAcre;

  @NonNull
  public final TextView machineName;

  /**
   * Arguments must arrive in exactly this order, because each one is assigned positionally to the
   * field in the matching line below. Swapping two views of the same type, such as two TextViews,
   * would compile but bind the wrong view.
   */
  protected ActivitySelectedMachineSprayingOnMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flActiveSpraySummary, ImageView ibGoBack,
      ImageView ibGoBackFromSummaryPreview, ImageView ibReplay, Button ivViewNextSpray,
      Button ivViewPrevSpray, RelativeLayout rlBackReplyContainer,
      RelativeLayout rlPreviousNextContainer, ToolbarBinding toolbar, TextView tvAcreApp,
      TextView tvDate, TextView tvFarmerLocation, TextView tvFarmerMobile, TextView tvFarmerName,
      TextView tvLabelDate, TextView tvLabelFarmerLocation, TextView tvLabelFarmerMobile,
      TextView tvLabelFarmerName, TextView tvLabelTotalAcre, TextView tvMachineName) {
    // _localFieldCount tells the base class how many observable objects this binding tracks. It
    // must be set before any fields are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.activeSpraySummary = flActiveSpraySummary;
    this.goBack = ibGoBack;
    this.goBackFromSummaryPreview = ibGoBackFromSummaryPreview;
    this.replay = ibReplay;
    this.viewNextSpray = ivViewNextSpray;
    this.viewPrevSpray = ivViewPrevSpray;
    this.backReplyContainer = rlBackReplyContainer;
    this.previousNextContainer = rlPreviousNextContainer;
    this.toolbar = toolbar;
    this.acreApp = tvAcreApp;
    this.date = tvDate;
    this.farmerLocation = tvFarmerLocation;
    this.farmerMobile = tvFarmerMobile;
    this.farmerName = tvFarmerName;
    this.labelDate = tvLabelDate;
    this.labelFarmerLocation = tvLabelFarmerLocation;
    this.labelFarmerMobile = tvLabelFarmerMobile;
    this.labelFarmerName = tvLabelFarmerName;
    this.labelTotalAcre = tvLabelTotalAcre;
    this.machineName = tvMachineName;
  }

  public static ActivitySelectedMachineSprayingOnMapBinding bind(@NonNull View view) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, or null when none has
    // been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectedMachineSprayingOnMapBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class resolves the binding by this layout id. So the cast only succeeds for a view
    // inflated from activity_selected_machine_spraying_on_map.
    return (ActivitySelectedMachineSprayingOnMapBinding)bind(component, view, R.layout.activity_selected_machine_spraying_on_map);
  }

  @NonNull
  public static ActivitySelectedMachineSprayingOnMapBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectedMachineSprayingOnMapBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectedMachineSprayingOnMapBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step. When attachToRoot is false,
    // root only supplies layout parameters and the new view is not added to it.
    return (ActivitySelectedMachineSprayingOnMapBinding)inflateInternal(inflater, R.layout.activity_selected_machine_spraying_on_map, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySelectedMachineSprayingOnMapBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null root and false leaves the inflated view without a parent and without layout
    // parameters from one. The caller must attach it.
    return (ActivitySelectedMachineSprayingOnMapBinding)inflateInternal(inflater, R.layout.activity_selected_machine_spraying_on_map, null, false, component);
  }
}

/*
 * Exposes the views of the farmer_item_basic_info layout, namely text fields, two images, two
 * LinearLayouts and a ProgressBar, as final public fields for callers to fill in directly. The
 * static inflate and bind overloads first supply DataBindingUtil's default component, then pass
 * the layout id to ViewDataBinding.inflateInternal or bind. That call creates the concrete
 * binding, which hands its views to the protected constructor. The class holds no state or update
 * logic beyond these references.
 */
package com.rendalix.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rendalix.admin.R;

/**
 * Abstract: ViewDataBinding's executeBindings and dirty tracking are left to a subclass.
 */
public abstract class FarmerBasicInfoBaseBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView acresValue;

  @androidx.annotation.NonNull
  public final LinearLayout cvFarmerBasicInfo;

  @androidx.annotation.NonNull
  public final TextView farmerMobileNo;

  @androidx.annotation.NonNull
  public final TextView farmerName;

  @androidx.annotation.NonNull
  public final ImageView ivCall;

  @androidx.annotation.NonNull
  public final LinearLayout lnrFarmelUrl;

  @androidx.annotation.NonNull
  public final ProgressBar pbFarmerBasicInfo;

  @androidx.annotation.NonNull
  public final ImageView profileImageView;

  @androidx.annotation.NonNull
  public final TextView tvFarmerPackage;

  @androidx.annotation.NonNull
  public final TextView tvFarmerUrl;

  /**
   * Views arrive in field declaration order and are stored unchecked; the base class receives the
   * component and the observed-field count.
   */
  protected FarmerBasicInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView acresValue, LinearLayout cvFarmerBasicInfo, TextView farmerMobileNo,
      TextView farmerName, ImageView ivCall, LinearLayout lnrFarmelUrl, ProgressBar pbFarmerBasicInfo,
      ImageView profileImageView, TextView tvFarmerPackage, TextView tvFarmerUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acresValue = acresValue;
    this.cvFarmerBasicInfo = cvFarmerBasicInfo;
    this.farmerMobileNo = farmerMobileNo;
    this.farmerName = farmerName;
    this.ivCall = ivCall;
    this.lnrFarmelUrl = lnrFarmelUrl;
    this.pbFarmerBasicInfo = pbFarmerBasicInfo;
    this.profileImageView = profileImageView;
    this.tvFarmerPackage = tvFarmerPackage;
    this.tvFarmerUrl = tvFarmerUrl;
  }

  @androidx.annotation.NonNull
  public static FarmerBasicInfoBaseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the new view joins root; if false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FarmerBasicInfoBaseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates without a parent, the same as passing null and false to the four-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FarmerBasicInfoBaseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // R.layout.farmer_item_basic_info fixes the layout, so every overload here yields a binding of
    // that one layout.
    return ViewDataBinding.<FarmerBasicInfoBaseBinding>inflateInternal(inflater, R.layout.farmer_item_basic_info, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FarmerBasicInfoBaseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<FarmerBasicInfoBaseBinding>inflateInternal(inflater, R.layout.farmer_item_basic_info, null, false, component);
  }

  public static FarmerBasicInfoBaseBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FarmerBasicInfoBaseBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Casting works only if the view was inflated from farmer_item_basic_info; any other binding
    // type throws ClassCastException.
    return (FarmerBasicInfoBaseBinding)bind(component, view, R.layout.farmer_item_basic_info);
  }
}

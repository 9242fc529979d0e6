/*
 * Adds no fields or behaviour of its own: the class is only a subtype of
 * FarmerBasicInfoBaseBinding, and its single constructor forwards all thirteen arguments
 * unchanged, so the views live in the base class.
 */
package com.rendalix.admin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The farmer_item_basic_info binding under the name the farmer screen includes it by.
 */
public abstract class FarmerItemBasicInfoBinding extends FarmerBasicInfoBaseBinding {
  /**
   * Protected, so an instance comes only from a subclass.
   */
  protected FarmerItemBasicInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView acresValue, LinearLayout cvFarmerBasicInfo,
      TextView farmerMobileNo, TextView farmerName, ImageView ivCall, LinearLayout lnrFarmelUrl,
      ProgressBar pbFarmerBasicInfo, ImageView profileImageView, TextView tvFarmerPackage,
      TextView tvFarmerUrl) {
    // Order must match the base constructor exactly; swapping two same-typed arguments such as the
    // TextViews would still compile but bind the wrong view.
    super(_bindingComponent, _root, _localFieldCount, acresValue, cvFarmerBasicInfo,
      farmerMobileNo, farmerName, ivCall, lnrFarmelUrl, pbFarmerBasicInfo, profileImageView,
      tvFarmerPackage, tvFarmerUrl);
  }
}

/*
 * Gives typed access to the card, root layout and three text views of the
 * item_dashboard_spraying_manual layout. The static bind and inflate overloads all resolve to a
 * base-class call made with that layout id, followed by a cast to this type. A subclass performs
 * the view lookup and hands the views to the protected constructor in a fixed order.
 */
package com.rendalix.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rendalix.admin.R;

public abstract class DashboardSprayingManualBinding extends ViewDataBinding {
  @NonNull
  public final CardView sprayingCard;

  @NonNull
  public final LinearLayout sprayingRoot;

  @NonNull
  public final TextView acres;

  @NonNull
  public final TextView collection;

  @NonNull
  public final TextView litre;

  /**
   * Views are assigned positionally. The three TextViews must come in the order acres, collection,
   * litre, or the fields point at the wrong text.
   */
  protected DashboardSprayingManualBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvSprayingManual, LinearLayout lnrSprayingManualRoot,
      TextView tvSprayingManualAcres, TextView tvSprayingManualCollection,
      TextView tvSprayingManualLitre) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sprayingCard = cvSprayingManual;
    this.sprayingRoot = lnrSprayingManualRoot;
    this.acres = tvSprayingManualAcres;
    this.collection = tvSprayingManualCollection;
    this.litre = tvSprayingManualLitre;
  }

  public static DashboardSprayingManualBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardSprayingManualBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding being resolved by item_dashboard_spraying_manual. A view
    // inflated from any other layout will not yield this type.
    return (DashboardSprayingManualBinding)bind(component, view, R.layout.item_dashboard_spraying_manual);
  }

  @NonNull
  public static DashboardSprayingManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DashboardSprayingManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the overload that calls inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DashboardSprayingManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters.
    return (DashboardSprayingManualBinding)inflateInternal(inflater, R.layout.item_dashboard_spraying_manual, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DashboardSprayingManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a container.
    return (DashboardSprayingManualBinding)inflateInternal(inflater, R.layout.item_dashboard_spraying_manual, null, false, component);
  }
}

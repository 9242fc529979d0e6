/*
 * Holds the views of R.layout.item_dashboard_spraying as final fields: a card and nine text views
 * covering spraying and reviewed figures. Besides standalone use through inflate and bind, this
 * type is the class of FragmentDashboardReportNewBinding.itemDashboardSpraying, so the dashboard
 * reaches these views through that nested field. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent() and delegate to the component-taking forms. Those forms
 * pass the layout id to ViewDataBinding.
 */
package com.rendalix.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rendalix.admin.R;

public abstract class ItemDashboardSprayingBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvSpraying;

  @NonNull
  public final TextView tvOperatorCount;

  /**
   * The reviewed fields mirror three of the spraying ones (acres, collection and litre); count,
   * farmer and operator count have no reviewed counterpart.
   */
  @NonNull
  public final TextView tvReviewedAcres;

  @NonNull
  public final TextView tvReviewedCollection;

  @NonNull
  public final TextView tvReviewedLitre;

  @NonNull
  public final TextView tvSprayingAcres;

  @NonNull
  public final TextView tvSprayingCollection;

  @NonNull
  public final TextView tvSprayingCount;

  @NonNull
  public final TextView tvSprayingFarmer;

  @NonNull
  public final TextView tvSprayingLitre;

  protected ItemDashboardSprayingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvSpraying, TextView tvOperatorCount,
      TextView tvReviewedAcres, TextView tvReviewedCollection, TextView tvReviewedLitre,
      TextView tvSprayingAcres, TextView tvSprayingCollection, TextView tvSprayingCount,
      TextView tvSprayingFarmer, TextView tvSprayingLitre) {
    // ViewDataBinding receives _localFieldCount to size its tracking of observable fields; the ten
    // views that follow are stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSpraying = cvSpraying;
    this.tvOperatorCount = tvOperatorCount;
    this.tvReviewedAcres = tvReviewedAcres;
    this.tvReviewedCollection = tvReviewedCollection;
    this.tvReviewedLitre = tvReviewedLitre;
    this.tvSprayingAcres = tvSprayingAcres;
    this.tvSprayingCollection = tvSprayingCollection;
    this.tvSprayingCount = tvSprayingCount;
    this.tvSprayingFarmer = tvSprayingFarmer;
    this.tvSprayingLitre = tvSprayingLitre;
  }

  public static ItemDashboardSprayingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDashboardSprayingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view roots an item_dashboard_spraying tree, which the layout id lets
    // ViewDataBinding.bind resolve.
    return (ItemDashboardSprayingBinding)bind(component, view, R.layout.item_dashboard_spraying);
  }

  @NonNull
  public static ItemDashboardSprayingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDashboardSprayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDashboardSprayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root at once; false uses root, if non-null, only for the
    // top view's layout parameters.
    return (ItemDashboardSprayingBinding)inflateInternal(inflater, R.layout.item_dashboard_spraying, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDashboardSprayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null and false yield a detached tree whose top view gets no layout parameters from a parent.
    return (ItemDashboardSprayingBinding)inflateInternal(inflater, R.layout.item_dashboard_spraying, null, false, component);
  }
}

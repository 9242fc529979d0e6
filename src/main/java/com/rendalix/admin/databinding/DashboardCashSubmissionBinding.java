/*
 * Gives typed access to the views of the item_dashboard_cash_submission layout: a CardView, two
 * TableRows and two TextViews for pending and approved cash. The abstract class keeps these five
 * references and the static factory methods. The short bind and inflate overloads look up
 * DataBindingUtil's default component and forward to the deprecated overloads that take a
 * component. Those overloads pass R.layout.item_dashboard_cash_submission to ViewDataBinding and
 * cast the result to this type, so callers receive a subclass instance built by the runtime.
 */
package com.rendalix.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.rendalix.admin.R;

public abstract class DashboardCashSubmissionBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final CardView cvCashSubmit;

  @androidx.annotation.NonNull
  public final TableRow trApproved;

  @androidx.annotation.NonNull
  public final TableRow trPending;

  @androidx.annotation.NonNull
  public final TextView tvCashApproved;

  @androidx.annotation.NonNull
  public final TextView tvCashPending;

  /**
   * Stores the views in the order of the parameter list; each subclass must pass the same views in
   * the same order or the fields point at the wrong rows and texts.
   */
  protected DashboardCashSubmissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvCashSubmit, TableRow trApproved, TableRow trPending, TextView tvCashApproved,
      TextView tvCashPending) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCashSubmit = cvCashSubmit;
    this.trApproved = trApproved;
    this.trPending = trPending;
    this.tvCashApproved = tvCashApproved;
    this.tvCashPending = tvCashPending;
  }

  public static DashboardCashSubmissionBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardCashSubmissionBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Uses the layout id so the runtime builds the binding class for this item layout around the
    // given inflated view.
    return (DashboardCashSubmissionBinding)bind(component, view, R.layout.item_dashboard_cash_submission);
  }

  @androidx.annotation.NonNull
  public static DashboardCashSubmissionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static DashboardCashSubmissionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the item gets the parent's layout parameters without
    // being added to it, which suits a list adapter that attaches rows itself.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DashboardCashSubmissionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root at once.
    return (DashboardCashSubmissionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dashboard_cash_submission, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DashboardCashSubmissionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // No parent is given, so the inflated item has no parent layout parameters until it is added
    // to a container.
    return (DashboardCashSubmissionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dashboard_cash_submission, null, false, component);
  }
}

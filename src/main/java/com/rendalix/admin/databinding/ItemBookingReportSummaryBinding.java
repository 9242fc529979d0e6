/*
 * Gives typed access to the views of R.layout.item_booking_report_summary: a card, employee and
 * mobile text views, and label-and-count text view pairs for assigned, completed, rejected and
 * unassigned states. Instances come from the static inflate overloads, which build the tree from
 * the layout, or from bind, which wraps an existing tree. Overloads without a component argument
 * use DataBindingUtil.getDefaultComponent() and forward to the ones that take it. The fields are
 * final and assigned only in the constructor.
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

public abstract class ItemBookingReportSummaryBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvEmployeeDetails;

  @NonNull
  public final TextView tvAssignedCount;

  @NonNull
  public final TextView tvCompletedCount;

  @NonNull
  public final TextView tvEmployee;

  /**
   * Each tvLabel field has a matching count field with the same state name, for example
   * tvLabelRejected and tvRejectedCount. They are separate views, so each one is updated on its
   * own.
   */
  @NonNull
  public final TextView tvLabelAssigned;

  @NonNull
  public final TextView tvLabelCompleted;

  @NonNull
  public final TextView tvLabelRejected;

  @NonNull
  public final TextView tvLabelUnassign;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvRejectedCount;

  @NonNull
  public final TextView tvUnassignCount;

  protected ItemBookingReportSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvEmployeeDetails, TextView tvAssignedCount,
      TextView tvCompletedCount, TextView tvEmployee, TextView tvLabelAssigned,
      TextView tvLabelCompleted, TextView tvLabelRejected, TextView tvLabelUnassign,
      TextView tvMobile, TextView tvRejectedCount, TextView tvUnassignCount) {
    // _localFieldCount goes to ViewDataBinding, which tracks that many observable fields; the view
    // arguments are already located in the tree and are only stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvEmployeeDetails = cvEmployeeDetails;
    this.tvAssignedCount = tvAssignedCount;
    this.tvCompletedCount = tvCompletedCount;
    this.tvEmployee = tvEmployee;
    this.tvLabelAssigned = tvLabelAssigned;
    this.tvLabelCompleted = tvLabelCompleted;
    this.tvLabelRejected = tvLabelRejected;
    this.tvLabelUnassign = tvLabelUnassign;
    this.tvMobile = tvMobile;
    this.tvRejectedCount = tvRejectedCount;
    this.tvUnassignCount = tvUnassignCount;
  }

  public static ItemBookingReportSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookingReportSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding.bind pick the binding for this layout; the cast assumes
    // view is the root of an item_booking_report_summary tree.
    return (ItemBookingReportSummaryBinding)bind(component, view, R.layout.item_booking_report_summary);
  }

  @NonNull
  public static ItemBookingReportSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBookingReportSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent passed as root with attachToRoot false gives the top view that parent's layout
    // parameters without adding it; true adds it at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBookingReportSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemBookingReportSummaryBinding)inflateInternal(inflater, R.layout.item_booking_report_summary, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBookingReportSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach return an unparented tree with no layout parameters taken from
    // a parent.
    return (ItemBookingReportSummaryBinding)inflateInternal(inflater, R.layout.item_booking_report_summary, null, false, component);
  }
}

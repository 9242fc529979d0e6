/*
 * Declares the view references for the farmer feedback history layout, namely an included
 * empty-state binding, a progress bar and a recycler view, plus static helpers that inflate or
 * attach that layout and return the binding typed as this class. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_farmer_feedback_history. Both bind
 * overloads end in ViewDataBinding.bind with the same layout id, and the short forms supply
 * DataBindingUtil's default component.
 */
package com.rendalix.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;

public abstract class FragmentFarmerFeedbackHistoryBinding extends ViewDataBinding {
  @NonNull
  public final DashboardItemEmptyBinding itemEmptyView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The parameter names differ from the field names: pbFarmerFeedbackInfo is stored as progressBar
   * and rvFeedback as recyclerView.
   */
  protected FragmentFarmerFeedbackHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DashboardItemEmptyBinding itemEmptyView, ProgressBar pbFarmerFeedbackInfo,
      RecyclerView rvFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemEmptyView = itemEmptyView;
    this.progressBar = pbFarmerFeedbackInfo;
    this.recyclerView = rvFeedback;
  }

  @NonNull
  public static FragmentFarmerFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFarmerFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFarmerFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, so the layout id must keep naming a layout whose binding
    // class extends this one.
    return (FragmentFarmerFeedbackHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_farmer_feedback_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFarmerFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent's layout params apply and the
    // caller must add the view itself.
    return (FragmentFarmerFeedbackHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_farmer_feedback_history, null, false, component);
  }

  public static FragmentFarmerFeedbackHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFarmerFeedbackHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Maps a view that is already inflated, checked against this layout id, instead of inflating a
    // new one.
    return (FragmentFarmerFeedbackHistoryBinding) ViewDataBinding.bind(component, view, R.layout.fragment_farmer_feedback_history);
  }
}

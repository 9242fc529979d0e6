/*
 * Holds typed references to the views of R.layout.activity_perform_fota, so callers reach them as
 * fields instead of looking them up by id. The inflate overloads build the view tree from that
 * layout, and the bind overloads wrap a tree already inflated from it. Overloads without a
 * component argument fetch DataBindingUtil.getDefaultComponent() and forward to the form that
 * takes one. That form hands the layout id to ViewDataBinding's inflateInternal or bind. Every
 * field is final and set once in the constructor, so the references stay fixed for the binding's
 * whole life.
 */
package com.rendalix.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rendalix.admin.R;

public abstract class ActivityPerformFotaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConnect;

  @NonNull
  public final AppCompatButton btnFileDownload;

  @NonNull
  public final CardView cvSelectFromEmployee;

  @NonNull
  public final AppCompatEditText etMachineNumber;

  /**
   * This is a nested binding object, not a View, for the part of the layout bound by
   * ToolbarBinding; its own fields reach that part's views.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvPerformFota;

  protected ActivityPerformFotaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnConnect, AppCompatButton btnFileDownload, CardView cvSelectFromEmployee,
      AppCompatEditText etMachineNumber, ToolbarBinding toolbar, TextView tvPerformFota) {
    // _localFieldCount tells ViewDataBinding how many observable fields it tracks for change
    // notifications; the view arguments arrive already found in the tree and are only stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConnect = btnConnect;
    this.btnFileDownload = btnFileDownload;
    this.cvSelectFromEmployee = cvSelectFromEmployee;
    this.etMachineNumber = etMachineNumber;
    this.toolbar = toolbar;
    this.tvPerformFota = tvPerformFota;
  }

  public static ActivityPerformFotaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPerformFotaBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding for this layout; the cast assumes view
    // is the root of an activity_perform_fota tree.
    return (ActivityPerformFotaBinding)bind(component, view, R.layout.activity_perform_fota);
  }

  @NonNull
  public static ActivityPerformFotaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPerformFotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPerformFotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with it false, a non-null root
    // only supplies layout parameters for the top view.
    return (ActivityPerformFotaBinding)inflateInternal(inflater, R.layout.activity_perform_fota, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPerformFotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityPerformFotaBinding)inflateInternal(inflater, R.layout.activity_perform_fota, null, false, component);
  }
}

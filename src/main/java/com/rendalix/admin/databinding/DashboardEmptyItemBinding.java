/*
 * Holds typed references to the two views of the empty-state dashboard list item,
 * item_dashboard_empty. Every factory hands that layout id to the base class's bind or
 * inflateInternal, and the non-deprecated overloads supply DataBindingUtil's default component, so
 * each inflated view yields one binding whose fields are fixed at construction.
 */
package com.rendalix.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rendalix.admin.R;

public abstract class DashboardEmptyItemBinding extends ViewDataBinding {
  /**
   * Both fields are final and set only by the protected constructor; the subclass chooses which
   * inflated view goes into each.
   */
  @NonNull public final RelativeLayout emptyCard;

  @NonNull public final TextView emptyHintsText;

  protected DashboardEmptyItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout cvEmpty, TextView textEmptyHints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyCard = cvEmpty;
    this.emptyHintsText = textEmptyHints;
  }

  public static DashboardEmptyItemBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bindView(View)}
   */
  @Deprecated
  public static DashboardEmptyItemBinding bindView(@NonNull View view, @Nullable Object component) {
    // The view must come from item_dashboard_empty for bind to return a binding that this cast
    // narrows to this type.
    return (DashboardEmptyItemBinding)bind(component, view, R.layout.item_dashboard_empty);
  }

  @NonNull
  public static DashboardEmptyItemBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DashboardEmptyItemBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflateView(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static DashboardEmptyItemBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DashboardEmptyItemBinding)inflateInternal(inflater, R.layout.item_dashboard_empty, root, attachToRoot, component);
  }

  /**
   * @Deprecated use {@link #inflateView(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static DashboardEmptyItemBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns the item unattached and without parent layout params.
    return (DashboardEmptyItemBinding)inflateInternal(inflater, R.layout.item_dashboard_empty, null, false, component);
  }
}

/*
 * Gives typed access to the dashboard date-switch item's views. These are a card view, a radio
 * group, three radio buttons, two spinners and a text view. The inflate overloads build the tree
 * from R.layout.item_dashboard_date_switch, and the bind overloads wrap a view already inflated
 * from it. Any overload lacking a component argument passes DataBindingUtil's default, so all of
 * them end in ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * ItemDashboardDateSwitchBindingImpl maps the views and supplies them to the protected
 * constructor.
 */
package com.rendalix.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rendalix.admin.R;

public abstract class ItemDashboardDateSwitchBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvBooking;

  @NonNull
  public final RadioButton rbDaily;

  @NonNull
  public final RadioButton rbMonthly;

  @NonNull
  public final RadioButton rbYearly;

  @NonNull
  public final AppCompatSpinner spinMonthly;

  @NonNull
  public final AppCompatSpinner spinnerYear;

  @NonNull
  public final RadioGroup toggle;

  @NonNull
  public final TextView tvDaily;

  /**
   * ItemDashboardDateSwitchBindingImpl passes zero for _localFieldCount; the fields are final and
   * set once here.
   */
  protected ItemDashboardDateSwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvBooking, RadioButton rbDaily, RadioButton rbMonthly,
      RadioButton rbYearly, AppCompatSpinner spinMonthly, AppCompatSpinner spinnerYear,
      RadioGroup toggle, TextView tvDaily) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBooking = cvBooking;
    this.rbDaily = rbDaily;
    this.rbMonthly = rbMonthly;
    this.rbYearly = rbYearly;
    this.spinMonthly = spinMonthly;
    this.spinnerYear = spinnerYear;
    this.toggle = toggle;
    this.tvDaily = tvDaily;
  }

  @NonNull
  public static ItemDashboardDateSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDashboardDateSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false applies the parent's layout parameters without
    // adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemDashboardDateSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_dashboard_date_switch, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDashboardDateSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with false returns a detached tree with no parent layout parameters applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_dashboard_date_switch, null, false, component);
  }

  public static ItemDashboardDateSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemDashboardDateSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_dashboard_date_switch, the layout id given
    // here.
    return (ItemDashboardDateSwitchBinding)ViewDataBinding.bind(component, view, R.layout.item_dashboard_date_switch);
  }
}

/*
 * Holds typed references to the views of the item_dashboard_employee layout and offers static
 * factories that either inflate that layout or attach to a view tree already built from it. Each
 * factory without a component argument fills in DataBindingUtil's default component and forwards
 * to its deprecated twin. The twin calls ViewDataBinding.inflateInternal or bind with the layout
 * id, and the resulting binding object passes its views to the protected constructor. No variables
 * or binding logic are declared here, so after creation the fields serve only as fixed handles
 * that callers fill with data.
 */
package com.rendalix.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rendalix.admin.R;

/**
 * Abstract, so executeBindings and the other ViewDataBinding duties belong to a subclass.
 */
public abstract class EmployeeSummaryBaseBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final CardView cvEmployee;

  /**
   * Each of the nine TableRow fields has a count TextView with the same suffix further down, for
   * example trBdo and tvBdoCount; all of them are final and assigned once.
   */
  @androidx.annotation.NonNull
  public final TableRow trBdo;

  @androidx.annotation.NonNull
  public final TableRow trClusterManager;

  @androidx.annotation.NonNull
  public final TableRow trFo;

  @androidx.annotation.NonNull
  public final TableRow trOperator;

  @androidx.annotation.NonNull
  public final TableRow trSbu;

  @androidx.annotation.NonNull
  public final TableRow trTerritoryManager;

  @androidx.annotation.NonNull
  public final TableRow trZmMarketing;

  @androidx.annotation.NonNull
  public final TableRow trZmSales;

  @androidx.annotation.NonNull
  public final TableRow trZmService;

  @androidx.annotation.NonNull
  public final TextView tvBdoCount;

  @androidx.annotation.NonNull
  public final TextView tvClusterManagerCount;

  @androidx.annotation.NonNull
  public final TextView tvFoCount;

  @androidx.annotation.NonNull
  public final TextView tvOperatorCount;

  @androidx.annotation.NonNull
  public final TextView tvSbuCount;

  @androidx.annotation.NonNull
  public final TextView tvTerritoryManagerCount;

  @androidx.annotation.NonNull
  public final TextView tvZmMarketingCount;

  @androidx.annotation.NonNull
  public final TextView tvZmSalesCount;

  @androidx.annotation.NonNull
  public final TextView tvZmServiceCount;

  protected EmployeeSummaryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvEmployee, TableRow trBdo, TableRow trClusterManager, TableRow trFo, TableRow trOperator,
      TableRow trSbu, TableRow trTerritoryManager, TableRow trZmMarketing, TableRow trZmSales,
      TableRow trZmService, TextView tvBdoCount, TextView tvClusterManagerCount, TextView tvFoCount,
      TextView tvOperatorCount, TextView tvSbuCount, TextView tvTerritoryManagerCount,
      TextView tvZmMarketingCount, TextView tvZmSalesCount, TextView tvZmServiceCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvEmployee = cvEmployee;
    this.trBdo = trBdo;
    this.trClusterManager = trClusterManager;
    this.trFo = trFo;
    this.trOperator = trOperator;
    this.trSbu = trSbu;
    this.trTerritoryManager = trTerritoryManager;
    this.trZmMarketing = trZmMarketing;
    this.trZmSales = trZmSales;
    this.trZmService = trZmService;
    this.tvBdoCount = tvBdoCount;
    this.tvClusterManagerCount = tvClusterManagerCount;
    this.tvFoCount = tvFoCount;
    this.tvOperatorCount = tvOperatorCount;
    this.tvSbuCount = tvSbuCount;
    this.tvTerritoryManagerCount = tvTerritoryManagerCount;
    this.tvZmMarketingCount = tvZmMarketingCount;
    this.tvZmSalesCount = tvZmSalesCount;
    this.tvZmServiceCount = tvZmServiceCount;
  }

  @androidx.annotation.NonNull
  public static EmployeeSummaryBaseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only provides
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static EmployeeSummaryBaseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // The result has no parent, the same as calling the four-argument form with null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static EmployeeSummaryBaseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates R.layout.item_dashboard_employee and returns its binding, typed by
    // the explicit type argument.
    return ViewDataBinding.<EmployeeSummaryBaseBinding>inflateInternal(inflater, R.layout.item_dashboard_employee, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static EmployeeSummaryBaseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<EmployeeSummaryBaseBinding>inflateInternal(inflater, R.layout.item_dashboard_employee, null, false, component);
  }

  public static EmployeeSummaryBaseBinding bind(@androidx.annotation.NonNull View view) {
    // Use this for a view that already exists; nothing is inflated here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmployeeSummaryBaseBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast assumes the view was built from item_dashboard_employee; a binding of another type
    // throws ClassCastException here.
    return (EmployeeSummaryBaseBinding)bind(component, view, R.layout.item_dashboard_employee);
  }
}

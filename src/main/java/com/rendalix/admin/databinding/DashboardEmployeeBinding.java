/*
 * Adds no fields or behavior: its only constructor forwards all nineteen views, a card, nine table
 * rows and nine count texts, to EmployeeSummaryBaseBinding unchanged and in the same order.
 */
package com.rendalix.admin.databinding;

import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

/**
 * The item_dashboard_employee binding under the name the dashboard bindings include it by.
 */
public abstract class DashboardEmployeeBinding extends EmployeeSummaryBaseBinding {
  /**
   * Protected, so only subclasses or classes in this package can call it; its parameter order must
   * match the superclass constructor's.
   */
  protected DashboardEmployeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvEmployee, TableRow trBdo, TableRow trClusterManager, TableRow trFo,
      TableRow trOperator, TableRow trSbu, TableRow trTerritoryManager, TableRow trZmMarketing,
      TableRow trZmSales, TableRow trZmService, TextView tvBdoCount,
      TextView tvClusterManagerCount, TextView tvFoCount, TextView tvOperatorCount,
      TextView tvSbuCount, TextView tvTerritoryManagerCount, TextView tvZmMarketingCount,
      TextView tvZmSalesCount, TextView tvZmServiceCount) {
    super(_bindingComponent, _root, _localFieldCount, cvEmployee, trBdo, trClusterManager, trFo,
      trOperator, trSbu, trTerritoryManager, trZmMarketing, trZmSales, trZmService, tvBdoCount,
      tvClusterManagerCount, tvFoCount, tvOperatorCount, tvSbuCount, tvTerritoryManagerCount,
      tvZmMarketingCount, tvZmSalesCount, tvZmServiceCount);
  }
}

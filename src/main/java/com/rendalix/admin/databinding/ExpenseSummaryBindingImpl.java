/*
 * Concrete binding, typed as DashboardExpenseItemBinding, for a layout whose LinearLayout root
 * holds a CardView, two table rows and two text views. It has no includes and no expressions. The
 * constructor finds the five views that have ids, tags the root and requests one rebind, after
 * which executeBindings only clears the dirty flags. hasPendingBindings is true only between an
 * invalidateAll and the next executeBindings.
 */
package com.rendalix.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendalix.admin.R;

public class ExpenseSummaryBindingImpl extends DashboardExpenseItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Starts with every bit set, so work counts as pending even before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  static {
    // Each id maps to a slot in the array built by mapBindings. Slot 0 is the root, so the array
    // needs six entries.
    sViewsWithIds.put(R.id.cv_expense, 1);
    sViewsWithIds.put(R.id.tr_pending, 2);
    sViewsWithIds.put(R.id.tv_expense_pending, 3);
    sViewsWithIds.put(R.id.tr_approved, 4);
    sViewsWithIds.put(R.id.tv_expense_approved, 5);
  }

  public ExpenseSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ExpenseSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments go card (1), approved row (4), pending row (2), approved text (5), pending
    // text (3), so the slot indexes are not in ascending order.
    super(bindingComponent, root, 0, (CardView) bindings[1], (TableRow) bindings[4], (TableRow) bindings[2], (TextView) bindings[5], (TextView) bindings[3]);
    this.rootLayout = (LinearLayout)bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so every change report is declined.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
    } 
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores nothing and reports every variable id as accepted.
    return true;
  }
}

/*
 * Concrete binding for item_purchase_history_list whose root is a CardView. The constructor
 * collects twelve views, the root plus eleven children that have ids, hands the children to the
 * superclass, clears the root's tag and schedules one rebind. There are no expressions or
 * observables, so the dirty-flag word only records whether that rebind has run.
 */
package com.rendalix.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendalix.admin.R;

public class ItemPurchaseHistoryListBindingImpl extends ItemPurchaseHistoryListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  private final CardView rootCard;

  private long mDirtyFlags = -1L;

  static {
    // The views that have ids take slots 1 to 11. Slot 0 is the root card, which is why
    // mapBindings is given 12.
    sViewsWithIds.put(R.id.tv_time, 1);
    sViewsWithIds.put(R.id.tr_outlet, 2);
    sViewsWithIds.put(R.id.tv_lbl_outlet, 3);
    sViewsWithIds.put(R.id.tv_outlet, 4);
    sViewsWithIds.put(R.id.tr_amount, 5);
    sViewsWithIds.put(R.id.tv_lbl_amount, 6);
    sViewsWithIds.put(R.id.tv_amount, 7);
    sViewsWithIds.put(R.id.tr_products, 8);
    sViewsWithIds.put(R.id.tv_lbl_products, 9);
    sViewsWithIds.put(R.id.tv_products, 10);
    sViewsWithIds.put(R.id.tv_view_invoice, 11);
  }

  public ItemPurchaseHistoryListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ItemPurchaseHistoryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Rows are passed first and then text views, so the slots are out of order: amount row 5,
    // outlet row 2, products row 8, then texts 7, 6, 3, 9, 4, 10, 1 and 11.
    super(bindingComponent, root, 0, (TableRow) bindings[5], (TableRow) bindings[2], (TableRow) bindings[8], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[9], (TextView) bindings[4], (TextView) bindings[10], (TextView) bindings[1], (TextView) bindings[11]);
    this.rootCard = (CardView)bindings[0];
    this.rootCard.setTag(null);
    setRootTag(root);
    // invalidateAll sets the flags to 1 and calls requestRebind, so a new binding reports pending
    // work until executeBindings runs.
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
    // Nothing is observed, so every change report returns false.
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

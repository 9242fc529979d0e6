/*
 * Binds the item_dashboard_spraying_manual layout, which has no variables or expressions.
 * Construction maps tagged views into a five-slot array and passes them to the parent constructor.
 * After that, the only state is dirtyFlags: invalidateAll sets it and executeBindings clears it,
 * and no view is ever written.
 */
package com.rendalix.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendalix.admin.R;

public class DashboardSprayingManualBindingImpl extends DashboardSprayingManualBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIdMap;

  private long dirtyFlags = -1L;

  static {
    includedLayouts = null;
    // Slot numbers index the array built by mapBindings. The root LinearLayout takes slot 0
    // through its tag, so it has no entry here.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.cv_spraying_manual, 1);
    viewIdMap.put(R.id.tv_spraying_manual_acres, 2);
    viewIdMap.put(R.id.tv_spraying_manual_litre, 3);
    viewIdMap.put(R.id.tv_spraying_manual_collection, 4);
  }

  public DashboardSprayingManualBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root plus the four ids mapped above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
  }

  private DashboardSprayingManualBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0, since nothing is observed. bindings[4] is passed before bindings[3]
    // because the parent takes collection before litre, while the slots hold litre at 3 and
    // collection at 4.
    super(bindingComponent, root, 0
        , (CardView) bindings[1]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    // The root's layout tag has already been read by mapBindings. setRootTag then records this
    // binding on the root view.
    this.sprayingRoot.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // No variables exist. Any id and value are accepted and ignored.
      return true;
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass, because the layout has no bound expressions.
      this.dirtyFlags = 0;
    }
  }
}

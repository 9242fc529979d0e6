/*
 * Runtime binding for item_dashboard_machine that finds the five id'd views plus the root and
 * passes them to the parent class. It observes no fields and has no variables, so dirtyFlags is
 * its only state. The flag is set at construction, reported by hasPendingBindings and cleared by
 * executeBindings, which updates no view.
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

public class ItemDashboardMachineBindingImpl extends ItemDashboardMachineBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so slots 1
    // to 5 come from here and mapBindings is asked for 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cv_machine, 1);
    sViewsWithIds.put(R.id.tv_machine_active_count, 2);
    sViewsWithIds.put(R.id.tv_machine_spraying_count, 3);
    sViewsWithIds.put(R.id.tv_machine_breakdown_open_count, 4);
    sViewsWithIds.put(R.id.tv_machine_breakdown_close_count, 5);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  private long dirtyFlags = -1L;

  public ItemDashboardMachineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemDashboardMachineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to fit the parent's parameters. For example, slot 5
    // (tv_machine_breakdown_close_count) goes third and slot 3 (tv_machine_spraying_count) goes
    // last.
    super(bindingComponent, root, 0
        , (CardView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's tag after mapping; setRootTag then stores this binding on the root so it
    // can be found from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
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
        // A single flag bit, 0x1, stands for invalidate-all here.
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The binding holds no variable fields, so any id is accepted and the value is dropped.
        return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist (the local field count is 0), so no change ever triggers a rebind.
    return false;
  }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flags and writes no view, so hasPendingBindings turns false after
            // the first pass.
            this.dirtyFlags = 0;
        }
    }
  /* flag mapping
      flag 0 (0x1L): null
    total 1 flags
  */
}

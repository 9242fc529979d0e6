/*
 * Concrete binding for a layout whose root is a LinearLayout exposed as a superclass field, with a
 * nested LinearLayout, a RecyclerView and a ProgressBar found by id. It has no includes and no
 * binding expressions, so its only state is a dirty-flag word that invalidateAll sets and
 * executeBindings clears.
 */
package com.rendalix.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;

public class FarmerLandInfoBindingImpl extends FarmerLandInfoBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.lnr_land_details, 1);
    sViewsWithIds.put(R.id.rv_land, 2);
    sViewsWithIds.put(R.id.pb_farmer_land_info, 3);
  }

  public FarmerLandInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots are needed: the root in slot 0 plus the three views that have ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FarmerLandInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is passed as a field rather than kept privately, so cvFarmerLandInfo is the root
    // view. In the argument list, slot 3 (the ProgressBar) comes before slot 2 (the RecyclerView).
    super(bindingComponent, root, 0, (LinearLayout) bindings[0], (LinearLayout) bindings[1], (ProgressBar) bindings[3], (RecyclerView) bindings[2]);
    // The root's tag is cleared through that field before setRootTag ties the view to this
    // binding.
    this.cvFarmerLandInfo.setTag(null);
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
      // Setting 1 and then requesting a rebind keeps hasPendingBindings true until the scheduled
      // executeBindings resets the flags to 0.
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    return true;
  }
}

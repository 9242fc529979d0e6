/*
 * Concrete binding for the farmer feedback layout: it locates four views, casts them into the base
 * fields and keeps a dirty flag. There are no variables or observable fields, so a rebind only
 * clears the flag.
 */
package com.rendalix.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendalix.admin.R;

public class FarmerFeedbackBindingImpl extends FarmerFeedbackInfoBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  // Maps view ids to their index in the bindings array
  static {
    viewIdMap.put(R.id.lnr_land_details, 1);
    viewIdMap.put(R.id.rv_feedback, 2);
    viewIdMap.put(R.id.pb_farmer_feedback_info, 3);
  }

  public FarmerFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // An array of size 4 gives indices 0 to 3; viewIdMap fills 1 to 3, and slot 0 is not mapped.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
  }
  private FarmerFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The arguments follow the base constructor's order, not the index order: slot 3, the
      // ProgressBar, comes before slot 2, so any viewIdMap change must be mirrored here.
      super(bindingComponent, root, 0
          , (LinearLayout) bindings[0]
          , (LinearLayout) bindings[1]
          , (android.widget.ProgressBar) bindings[3]
          , (androidx.recyclerview.widget.RecyclerView) bindings[2]
          );
      this.cvFarmerFeedbackInfo.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 marks the one pending rebind; requestRebind schedules executeBindings, which
        // resets it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

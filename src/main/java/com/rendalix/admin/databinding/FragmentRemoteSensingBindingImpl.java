/*
 * Maps the remote-sensing layout's views into slots and wires in the included empty-item binding
 * so that it rebinds together with this one. mDirtyFlags uses two bits: 0x1 marks a whole-object
 * change reported by itemEmptyView, and 0x2 marks a full invalidation. invalidateAll,
 * setLifecycleOwner, hasPendingBindings and executeBindings each also act on itemEmptyView, so the
 * child's state follows the parent's.
 */
package com.rendalix.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.rendalix.admin.BR;
import com.rendalix.admin.R;

public class FragmentRemoteSensingBindingImpl extends FragmentRemoteSensingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 1, the RelativeLayout, contains an include of item_dashboard_empty whose binding lands
    // in slot 2; 8 is the slot count, matching the count passed to mapBindings.
    sIncludes.setIncludes(1, new String[] {"item_dashboard_empty"}, new int[] {2}, new int[] {R.layout.item_dashboard_empty});
    sViewsWithIds = new SparseIntArray();
    // Slots 3 to 7 hold the frames; the constructor reorders them to fit the superclass
    // parameters, e.g. slot 4 (mandi) is passed first and slot 3 (weather) fifth.
    sViewsWithIds.put(R.id.frame_layout_weather, 3);
    sViewsWithIds.put(R.id.frame_layout_mandi, 4);
    sViewsWithIds.put(R.id.frame_layout_soil_health, 5);
    sViewsWithIds.put(R.id.frame_layout_ndvi, 6);
    sViewsWithIds.put(R.id.frame_layout_soil_moisture, 7);
  }

  @NonNull
  private final LinearLayout linearContainer;

  @NonNull
  private final RelativeLayout relativeContainer;

  /**
   * All bits set at start, so the binding reads as pending before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public FragmentRemoteSensingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentRemoteSensingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.FrameLayout) bindings[3]
        , (com.rendalix.admin.databinding.DashboardEmptyItemBinding) bindings[2]
        );
    this.linearContainer = (android.widget.LinearLayout) bindings[0];
    this.linearContainer.setTag(null);
    // Slot 1 is the RelativeLayout that wraps the included item.
    this.relativeContainer = (android.widget.RelativeLayout) bindings[1];
    this.relativeContainer.setTag(null);
    // Registers itemEmptyView as a contained binding, so its rebinds are driven through this
    // binding.
    setContainedBinding(this.itemEmptyView);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included binding observes with the same lifecycle as its parent.
    itemEmptyView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending if either this binding or the included one has unapplied changes.
    if (itemEmptyView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 2L sets only bit 1, the invalidation bit, leaving the child-change bit 0x1 clear.
        mDirtyFlags = 2L;
    }
    // Invalidates the child first, so both bindings rebind on the next pass.
    itemEmptyView.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is itemEmptyView, the single field counted in the superclass call.
        return onChangeItemEmptyView((com.rendalix.admin.databinding.DashboardEmptyItemBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemEmptyView(com.rendalix.admin.databinding.DashboardEmptyItemBinding ItemEmptyView, int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0x1 and returns true; any other field id
    // returns false, so no rebind follows.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Flags are cleared first, then the included binding's pending work runs within this same
    // pass.
    ViewDataBinding.executeBindingsOn(itemEmptyView);
  }
  /* flag mapping
      flag 0 (0x1L): itemEmptyView
      flag 1 (0x2L): null
    flag mapping end*/
}

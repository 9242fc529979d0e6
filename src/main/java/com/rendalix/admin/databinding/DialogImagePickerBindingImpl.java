/*
 * Builds the image-picker binding by walking the inflated tree once and storing the views it finds
 * under mapped slot numbers. The layout has no variables or observed fields, so mDirtyFlags only
 * records whether a pass is pending. invalidateAll sets the single flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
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

public class DialogImagePickerBindingImpl extends DialogImagePickerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root LinearLayout, slot 1 the camera view and slot 2 the gallery view; the
    // count 3 passed to mapBindings must exceed the highest slot.
    sViewsWithIds.put(R.id.btn_camera, 1);
    sViewsWithIds.put(R.id.btn_gallery, 2);
  }

  @NonNull
  private final LinearLayout container;

  /**
   * Starts with all bits set, so the binding counts as pending even before the constructor calls
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public DialogImagePickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DialogImagePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.container = (android.widget.LinearLayout) bindings[0];
    // Clears the root container's tag, then setRootTag stores this binding on root so a later bind
    // on the same view can find it.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // The lock guards mDirtyFlags, which invalidateAll and executeBindings also change under the
    // same monitor.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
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
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}

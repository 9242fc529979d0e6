/*
 * Concrete binding for activity_machine_takeover that locates its views, wires the included
 * toolbar in as a child binding and tracks pending work in a dirty-flag word. Construction maps
 * the view tree into a three-slot array and then marks everything dirty, so the first frame runs
 * executeBindings. A change reported by the toolbar sets a bit. hasPendingBindings checks both
 * this object's flags and the toolbar's. executeBindings clears the flags and forwards the pending
 * work to the toolbar. Flag reads and writes happen under the object's monitor.
 */
package com.rendalix.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;

public class ActivityMachineTakeoverBindingImpl extends ActivityMachineTakeoverBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  static {
    // Slot 0, the root, contains one include named toolbar, which is stored in slot 1 and uses
    // R.layout.toolbar. The size of 3 matches the slot count given to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] { "toolbar" }, new int[] { 1 }, new int[] { R.layout.toolbar });
    sViewsWithIds = new SparseIntArray();
    // The RecyclerView has no binding expression, so it is found by id and placed in slot 2.
    sViewsWithIds.put(R.id.rv_transported_machines, 2);
  }

  public ActivityMachineTakeoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityMachineTakeoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order is fixed by sIncludes and sViewsWithIds: slot 2 is the RecyclerView and slot
    // 1 the toolbar binding. One local field is reserved, so the toolbar's changes reach
    // onFieldChange as id 0.
    super(bindingComponent, root, 1, (RecyclerView) bindings[2], (ToolbarBinding) bindings[1]);
    this.rootLayout = (ConstraintLayout)bindings[0];
    // The root's tag is cleared, and setRootTag then ties the root to this instance so a later
    // bind(view) can find it.
    this.rootLayout.setTag(null);
    // Registers the toolbar as a child binding of this one before the first rebind is requested.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks a full rebind. For example, after construction the flags are 2 and
      // hasPendingBindings returns true; executeBindings then resets them to 0.
      this.mDirtyFlags = 2L;
    } 
    // The toolbar is invalidated as well, because its dirty flags are kept apart from these.
    this.toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    if (this.toolbar.hasPendingBindings())
      return true; 
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeToolbar((ToolbarBinding)object, fieldId);
    } 
    return false;
  }

  private boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Only field id 0 sets bit 0x1, which keeps hasPendingBindings true until executeBindings
        // runs. Any other id returns false and triggers no rebind.
        this.mDirtyFlags |= 0x1L;
      } 
      return true;
    } 
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
    } 
    // No views of this layout take values, so the only work here is running the toolbar's pending
    // bindings.
    ViewDataBinding.executeBindingsOn(this.toolbar);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores no variable and reports every id as accepted.
    return true;
  }
}

/*
 * Connects the activity_near_by_machines views to their binding at runtime, including the nested
 * toolbar binding. The constructor maps the tagged views into a two-slot array, hands the toolbar
 * binding to the parent class, registers it as contained and then marks everything dirty.
 * dirtyFlags records pending work under the instance lock. invalidateAll and toolbar changes set
 * its bits, hasPendingBindings reads them, and executeBindings clears them and runs the toolbar's
 * own bindings in the same pass.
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

import com.rendalix.admin.R;

public class ActivityNearByMachinesBindingImpl extends ActivityNearByMachinesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Two slots: index 0 for the root layout and index 1 for the included toolbar. setIncludes
    // says the root (layout index 0) contains an include tagged "toolbar" that lands in slot 1 and
    // is inflated from R.layout.toolbar.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * All bits are set until the constructor's invalidateAll, so the binding reports pending work
   * from the start.
   */
  private long dirtyFlags = -1L;

  public ActivityNearByMachinesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ActivityNearByMachinesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves observed field 0 for the toolbar, which is the id
    // onFieldChange switches on.
    super(bindingComponent, root, 1
        , (ToolbarBinding) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Makes this binding the toolbar binding's container, so rebinds requested by the toolbar are
    // driven through this binding.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included toolbar observes with the same lifecycle owner as this binding.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // The toolbar is asked outside the lock, and any pending work in it counts as pending here.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the invalidate-all flag in the flag mapping. For example, the flags go from
        // -1 to 2 at construction and back to 0 after executeBindings.
        dirtyFlags = 2;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
  }
  private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1 for the toolbar; with 0x2 already set, the flags read 3 until
                    // the next executeBindings. Returning true tells ViewDataBinding that a rebind
                    // is needed.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the work runs, so a change that arrives during the pass
            // sets a new bit instead of being wiped.
            this.dirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings now instead of waiting for its own scheduled pass.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
      flag mapping end*/
}

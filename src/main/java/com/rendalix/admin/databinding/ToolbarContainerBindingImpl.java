/*
 * Concrete binding that extends ActivitySprayingDetailsBinding and fills its FrameLayout and
 * toolbar fields from a tree with a root RelativeLayout, an included toolbar layout and a view
 * with id container. The constructor maps three slots, passes slots 2 and 1 up, links the included
 * ToolbarBinding and calls invalidateAll. Toolbar changes set bit 0x1 through onFieldChange, and
 * executeBindings clears the mask and then runs the toolbar's pending work. Invalidation and the
 * lifecycle owner are forwarded to the toolbar so both levels refresh together.
 */
package com.rendalix.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendalix.admin.R;

public class ToolbarContainerBindingImpl extends ActivitySprayingDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot layout: 0 is the root RelativeLayout, 1 the binding of the toolbar layout included
        // under view 0, and 2 the view with id container.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
            0,
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;
    // all bits set: everything counts as dirty until the first invalidateAll
    private long mDirtyFlags = -1L;

    public ToolbarContainerBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 3 matches the slot numbers used in sIncludes and sViewsWithIds, which run from
        // 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolbarContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, id 0, for the toolbar; the FrameLayout comes from slot 2 and the
        // toolbar binding from slot 1, in the parent's argument order.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (ToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // toolbar is the inherited field set by the super call above, so this link has to come
        // after it.
        setContainedBinding(toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, even when this mask is 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing turns any earlier mask, such as -1 or 0x1, into 0x2,
            // the full-refresh bit.
            mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so both levels refresh in the next pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included toolbar the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Id 0 is the only tracked field, matching the count of 1 given to the parent.
            case 0 :
                return onChangeToolbar((com.rendalix.admin.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.rendalix.admin.databinding.ToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0x1 and returns true; any other id leaves the mask unchanged
            // and returns false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the toolbar runs, so a change reported during this pass sets a fresh
            // bit for the next one.
            mDirtyFlags = 0;
        }
        // Nothing in this layout binds a value itself; the pass only runs the toolbar's pending
        // work.
        executeBindingsOn(toolbar);
    }
    // Setters
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts any id and value, stores nothing and always returns true.
        boolean variableSet = true;
            return variableSet;
    }
}

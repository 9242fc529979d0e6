/*
 * Concrete binding for the land-list layout that tracks whether its views need refreshing with a
 * bit mask guarded by the object's monitor. The constructor maps the inflated tree into a
 * three-slot array, passes slots 1 and 2 to the parent, links the included empty-state binding and
 * calls invalidateAll, which sets a bit and schedules the first rebind. A change reported by the
 * included binding sets another bit through onFieldChange, and executeBindings clears the mask
 * before running the included binding's own pending work. setVariable keeps no values.
 */
package com.rendalix.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendalix.admin.R;

public class FragmentLandListBindingImpl extends FragmentLandListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot layout: 0 is the root RelativeLayout, 1 the binding of the dashboard_item_empty
        // layout included under view 0, and 2 the RecyclerView with id rv_land; the size 3 matches
        // the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
            0,
            new String[] {"dashboard_item_empty"},
            new int[] {1},
            new int[] {R.layout.dashboard_item_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_land, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;
    // all bits set: everything counts as dirty until the first invalidateAll
    private long mDirtyFlags = -1L;

    public FragmentLandListBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings returns the three slots as views or, for slot 1, a nested binding, and the
        // private constructor casts each one by position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentLandListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 means one observed field, id 0, which onFieldChange routes to the included
        // binding.
        super(bindingComponent, root, 1
            , (com.rendalix.admin.databinding.DashboardItemEmptyBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included binding to this one as its container, so the two take part in the
        // same rebind.
        setContainedBinding(itemEmptyView);
        setRootTag(root);
        // Must run last, after all fields are set, because it touches itemEmptyView; afterwards
        // the mask is 0x2, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that onChangeItemEmptyView and executeBindings use to write the
        // mask; the included binding is asked outside the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemEmptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing replaces earlier bits: a mask of -1 or 0x1 both become
            // 0x2, the bit used for a full refresh.
            mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so both levels refresh in the next pass.
        itemEmptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes with the same lifecycle as this one.
        itemEmptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the only tracked field, matching the count of 1 given to the parent; any other
        // id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeItemEmptyView((com.rendalix.admin.databinding.DashboardItemEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemEmptyView(com.rendalix.admin.databinding.DashboardItemEmptyBinding ItemEmptyView, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; other ids leave the mask alone and return
        // false, e.g. a mask of 0 becomes 0x1 for id 0 but stays 0 for id 3.
        switch (fieldId) {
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
            // Cleared before the included binding runs, so a change reported during this pass sets
            // a fresh bit that the next pass will pick up.
            mDirtyFlags = 0;
        }
        // Nothing in this layout binds a value itself; the pass only runs the included binding's
        // pending work.
        executeBindingsOn(itemEmptyView);
    }
    // Setters
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts any id and value, stores nothing and always returns true.
        boolean variableSet = true;
            return variableSet;
    }
}

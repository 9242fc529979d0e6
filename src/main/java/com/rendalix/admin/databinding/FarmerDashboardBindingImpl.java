/*
 * Concrete binding for a layout whose root RelativeLayout includes three child layouts (toolbar,
 * farmer basic info and the empty view) beside a header, tabs and a pager, all handed to the
 * ActivityViewFarmerBinding superclass. It has no variables of its own, and most of its work keeps
 * the three included bindings in step with it. Invalidation, pending checks, the lifecycle owner
 * and execution are each forwarded to all three children. A child reporting a change sets a bit in
 * mDirtyFlags, so this binding reports pending work until executeBindings clears the flags and
 * runs the children.
 */
package com.rendalix.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public class FarmerDashboardBindingImpl extends ActivityViewFarmerBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 7 slots: the root at 0, the three includes at 1 to 3, and the views with ids
        // at 4 to 6. This matches the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The includes sit under the view in slot 0. Each tag name lines up by position with its
        // bindings slot and layout id, so "toolbar" goes to slot 1 with R.layout.toolbar.
        sIncludes.setIncludes(0, new String[]{"toolbar", "farmer_item_basic_info", "dashboard_item_empty"},
                new int[]{1, 2, 3},
                new int[]{com.rendalix.admin.R.layout.toolbar, com.rendalix.admin.R.layout.farmer_item_basic_info, com.rendalix.admin.R.layout.dashboard_item_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.rendalix.admin.R.id.lin_header, 4);
        sViewsWithIds.put(com.rendalix.admin.R.id.tabs, 5);
        sViewsWithIds.put(com.rendalix.admin.R.id.view_pager, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;

    public FarmerDashboardBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FarmerDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local field slots belong to the included bindings. Their ids 0, 1 and 2 are the
        // cases onFieldChange switches on.
        super(bindingComponent, root, 3
            , (com.rendalix.admin.databinding.DashboardItemEmptyBinding) bindings[3]
            , (com.rendalix.admin.databinding.FarmerItemBasicInfoBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (com.rendalix.admin.databinding.ToolbarBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        // Linking each included binding to this one routes its rebind requests through this
        // binding instead of letting it refresh on its own.
        setContainedBinding(this.itemEmptyView);
        setContainedBinding(this.itemFarmerBasicInfo);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit for this binding itself. The child bits 0x1 to 0x4 are left clear
                // because each child is invalidated directly just below.
                mDirtyFlags = 0x8L;
        }
        this.toolbar.invalidateAll();
        this.itemFarmerBasicInfo.invalidateAll();
        this.itemEmptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding's own flags are set or if any included binding still has
        // work. The children are checked in toolbar, basic info, empty view order, stopping at the
        // first that says yes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (itemFarmerBasicInfo.hasPendingBindings()) {
            return true;
        }
        if (itemEmptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        
        // No variables are declared, so every id is ignored but still reported as handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The superclass call covers only this binding. Each included binding needs the same owner
        // for its own observed data.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.itemFarmerBasicInfo.setLifecycleOwner(lifecycleOwner);
        this.itemEmptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId tells which included binding changed. Any other id returns false, which
        // asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemEmptyView((com.rendalix.admin.databinding.DashboardItemEmptyBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((com.rendalix.admin.databinding.ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeItemFarmerBasicInfo((com.rendalix.admin.databinding.FarmerItemBasicInfoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 is handled. It sets bit 0x1 and returns true so a rebind is requested; other
     * field ids return false.
     */
    private boolean onChangeItemEmptyView(DashboardItemEmptyBinding ItemEmptyView, int fieldId) {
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
    /**
     * This works like the empty view handler but uses bit 0x2 for the toolbar binding.
     */
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * This works like the handlers above but uses bit 0x4 for the basic info binding.
     */
    private boolean onChangeItemFarmerBasicInfo(FarmerItemBasicInfoBinding ItemFarmerBasicInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run. A change that arrives while they
            // execute then sets a fresh bit and is picked up by the next rebind.
            mDirtyFlags = 0;
        }
        // The children are executed in the same order in which they are invalidated and checked.
        ViewDataBinding.executeBindingsOn(this.toolbar);
        ViewDataBinding.executeBindingsOn(this.itemFarmerBasicInfo);
        ViewDataBinding.executeBindingsOn(this.itemEmptyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemEmptyView
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): itemFarmerBasicInfo
        flag 3 (0x8L): null
    flag mapping end*/
}

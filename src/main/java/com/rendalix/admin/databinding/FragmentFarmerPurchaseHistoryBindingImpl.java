/*
 * Binds the farmer purchase history fragment layout, whose root is a CardView. A 4-slot array is
 * filled from the inflated tree, and the included empty-state layout is kept as a child binding
 * observed as local field 0. mDirtyFlags, guarded by this object's monitor, records what needs
 * rebinding. invalidateAll and onChangeItemEmpty set bits, and executeBindings clears them before
 * running the child's pending bindings.
 */
package com.rendalix.admin.databinding;

import android.view.View;

import com.rendalix.admin.R;

public class FragmentFarmerPurchaseHistoryBindingImpl extends FragmentFarmerPurchaseHistoryBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the CardView root, and its one include, dashboard_item_empty, has its binding
        // placed in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"dashboard_item_empty"}, new int[] {1}, new int[] {com.rendalix.admin.R.layout.dashboard_item_empty});
        // For example, R.id.rv_purchase maps to slot 2, so that view arrives in bindings[2] and is
        // passed as the RecyclerView; the progress bar takes slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_purchase, 2);
        sViewsWithIds.put(R.id.pb_farmer_purchase_info, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.cardview.widget.CardView rootCardView;

    public FragmentFarmerPurchaseHistoryBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills the four slots from the two static tables before the private
        // constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFarmerPurchaseHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only the included binding is observed. Each cast
        // fails with ClassCastException if the view at that id has another type.
        super(bindingComponent, root, 1
            , (com.rendalix.admin.databinding.DashboardItemEmptyBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootCardView = (androidx.cardview.widget.CardView) bindings[0];
        // The root tag is cleared, then setRootTag stores this binding on the root view.
        this.rootCardView.setTag(null);
        // Makes the included binding report its changes to onFieldChange with local id 0.
        setContainedBinding(this.itemEmptyView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included layout's observers share this binding's
        // lifecycle.
        itemEmptyView.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Ignores both arguments and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks everything; the included binding is also invalidated so that one pass
            // refreshes both.
            mDirtyFlags = 0x2L;
        }
        itemEmptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // 0.
        if (itemEmptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemEmpty((com.rendalix.admin.databinding.DashboardItemEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemEmpty(com.rendalix.admin.databinding.DashboardItemEmptyBinding ItemEmpty, int fieldId) {
        // Only BR._all sets bit 0x1. For example, flags of 0x2 become 0x3, and other field ids
        // return false with no change.
        if (fieldId == com.rendalix.admin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the child runs keeps any change reported during that run for a later
            // pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(itemEmptyView);
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemEmpty
        flag 1 (0x2L): null
    flag mapping end*/
}

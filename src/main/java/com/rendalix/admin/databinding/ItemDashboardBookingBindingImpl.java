/*
 * Concrete binding for the dashboard booking item that only locates the card and list views and
 * keeps a one-bit dirty mask, since it binds no values and observes no fields. The constructor
 * maps the tree into three slots, passes slots 1 and 2 up, and calls invalidateAll, which sets the
 * bit and schedules a rebind. executeBindings then just clears the mask, so hasPendingBindings
 * turns false after the first pass.
 */
package com.rendalix.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendalix.admin.R;

public class ItemDashboardBookingBindingImpl extends ItemDashboardBookingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; slot 0 is the root LinearLayout, slot 1 the view with id cv_booking
        // and slot 2 the view with id rv_booking_summary.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_booking, 1);
        sViewsWithIds.put(R.id.rv_booking_summary, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    // all bits set: everything counts as dirty until the first invalidateAll
    private long mDirtyFlags = -1L;

    public ItemDashboardBookingBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDashboardBookingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange answers false for every id.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the mask at 0x1, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Assigning replaces the initial -1 with the single bit this binding uses.
            mDirtyFlags = 0x1L;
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
            // Clearing the mask is the whole pass, because no view here receives a bound value.
            mDirtyFlags = 0;
        }
    }
    // Setters
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts any id and value, stores nothing and always returns true.
        boolean variableSet = true;
            return variableSet;
    }
}

/*
 * Concrete binding for a layout rooted at a NestedScrollView with eight views and no expressions.
 * mapBindings fills an 8-slot array from sViewsWithIds, and the private constructor casts each
 * slot into the FragmentBookingBinding constructor's parameter order. The dirty flag only records
 * that a rebind was requested.
 */
package com.rendalix.admin.databinding;

import android.view.View;

public class BookingNumberFarmerMobileBindingImpl extends FragmentBookingBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root scroll view; the other seven views are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.rendalix.admin.R.id.cv_booking_number, 1);
        sViewsWithIds.put(com.rendalix.admin.R.id.tv_lbl_booking_number, 2);
        sViewsWithIds.put(com.rendalix.admin.R.id.tv_booking_number, 3);
        sViewsWithIds.put(com.rendalix.admin.R.id.cv_farmer_mobile, 4);
        sViewsWithIds.put(com.rendalix.admin.R.id.iv_icon, 5);
        sViewsWithIds.put(com.rendalix.admin.R.id.edt_mobile, 6);
        sViewsWithIds.put(com.rendalix.admin.R.id.btn_submit, 7);
    }

    public BookingNumberFarmerMobileBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // 8 counts the root at slot 0 plus id slots 1 to 7, one more than the largest slot
        // registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BookingNumberFarmerMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so btn_submit from slot 7 comes first
        // and the root scroll view from slot 0 comes sixth.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Removes the tag that mapBindings matched on the root, leaving it free for setRootTag.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag is enough: it only records a pending pass, because no field is
                // observed.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Reports every variable as accepted while storing none of them.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

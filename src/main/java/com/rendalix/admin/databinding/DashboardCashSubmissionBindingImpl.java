/*
 * Creates the concrete binding for the cash submission item by collecting its tagged and
 * id-bearing views in one pass and passing them to the parent. The static table links each view id
 * to an array slot, and slot 0 is the root LinearLayout. No binding variables exist, so the
 * invalidateAll, requestRebind and executeBindings cycle only flips the dirty flag and never
 * changes a view.
 */
package com.rendalix.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.rendalix.admin.R;

public class DashboardCashSubmissionBindingImpl extends DashboardCashSubmissionBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the casts in the private constructor; with five ids plus
        // the root, mapBindings needs an array of 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_cash_submit, 1);
        sViewsWithIds.put(R.id.tr_pending, 2);
        sViewsWithIds.put(R.id.tv_cash_pending, 3);
        sViewsWithIds.put(R.id.tr_approved, 4);
        sViewsWithIds.put(R.id.tv_cash_approved, 5);
    }
    @androidx.annotation.NonNull
    private final LinearLayout mboundView0;

    public DashboardCashSubmissionBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DashboardCashSubmissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing observable is tracked. Slots are read out of order to fit
        // the parent's parameters: cvCashSubmit from 1, trApproved from 4, trPending from 2,
        // tvCashApproved from 5, tvCashPending from 3.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TableRow) bindings[4]
            , (android.widget.TableRow) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's lookup tag, then setRootTag marks the root with this binding so the
        // runtime can map the view back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with a single dirty bit and queues a rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any flag bit remains set, including the all-ones value the field
            // holds before the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // all bits set until the first invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no values are bound to the views.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // The id and value are ignored and nothing is kept, so the method returns true for every
        // input.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered for this layout.
        return false;
    }
}

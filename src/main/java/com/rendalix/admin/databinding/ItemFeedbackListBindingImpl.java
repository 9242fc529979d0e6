/*
 * Binds the feedback list item layout, whose root is a CardView with fourteen id-mapped views in a
 * 15-slot array. There are no includes and no observed fields. The single dirty bit is set by
 * invalidateAll and cleared by executeBindings, which binds nothing else.
 */
package com.rendalix.admin.databinding;

import android.view.View;

import com.rendalix.admin.R;

public class ItemFeedbackListBindingImpl extends ItemFeedbackListBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Each id entry fixes the slot its view lands in: for example,
        // R.id.tv_feedback maps to 14, so that view arrives in bindings[14] and becomes
        // tvFeedback.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 1);
        sViewsWithIds.put(R.id.tv_meeting_type, 2);
        sViewsWithIds.put(R.id.ll_time, 3);
        sViewsWithIds.put(R.id.tv_location, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.tr_employee, 6);
        sViewsWithIds.put(R.id.tv_lbl_employee, 7);
        sViewsWithIds.put(R.id.tv_employee, 8);
        sViewsWithIds.put(R.id.tr_employee_designation, 9);
        sViewsWithIds.put(R.id.tv_lbl_employee_designation, 10);
        sViewsWithIds.put(R.id.tv_employee_designation, 11);
        sViewsWithIds.put(R.id.tr_feedback, 12);
        sViewsWithIds.put(R.id.tv_lbl_feedback, 13);
        sViewsWithIds.put(R.id.tv_feedback, 14);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.cardview.widget.CardView rootCardView;

    public ItemFeedbackListBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills the 15 slots from the id table before the private constructor reads
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemFeedbackListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0. Each slot is cast to the parameter's widget type, and a view
        // of another type at that id throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TableRow) bindings[6]
            , (android.widget.TableRow) bindings[9]
            , (android.widget.TableRow) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.rootCardView = (androidx.cardview.widget.CardView) bindings[0];
        // The root tag is cleared, then setRootTag stores this binding on the root view.
        this.rootCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // 0x1 is the only flag and covers the whole layout.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change report returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, the pass only clears the flags.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

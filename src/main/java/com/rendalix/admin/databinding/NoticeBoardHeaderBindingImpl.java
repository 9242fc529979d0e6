/*
 * Builds the concrete binding for the notice board header, whose only view, a TextView, is also
 * the root. No id table is needed, so mapBindings fills a one-slot array whose slot 0 is that
 * TextView. No binding variables exist, so the dirty-flag cycle only sets and clears one bit.
 */
package com.rendalix.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class NoticeBoardHeaderBindingImpl extends NoticeBoardHeaderBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null because the only view is the root, which mapBindings places in slot
        // 0 without an id lookup.
        sViewsWithIds = null;
    }

    public NoticeBoardHeaderBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private NoticeBoardHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing observable. Slot 0 is the root TextView and becomes the
        // header field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Header is the root, so this clears the root's lookup tag, and setRootTag then stores
        // this binding on that same view.
        this.header.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with one dirty bit and queues a rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any flag bit is set, which includes the all-ones value before the
            // constructor calls invalidateAll.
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
            // Only the flags are reset; the header text is not touched.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // The id and value are ignored and nothing is stored, so the result is true for every
        // call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports no change.
        return false;
    }
}

/*
 * Extends ViewDataBinding directly and has no view fields. mapBindings is asked for a single slot
 * with no includes or ids, so only the root is found, and the private constructor clears its tag
 * and stores this binding on it. The dirty flag only marks a requested pass, which executeBindings
 * clears without binding anything.
 */
package com.rendalix.admin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_dashboard_report. No code reads a view of it, so it holds only the root.
 */
public class DashboardReportItemBindingImpl extends ViewDataBinding  {

    public DashboardReportItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // One slot holds just the root, and the null includes and null id map mean no other view
        // is collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private DashboardReportItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

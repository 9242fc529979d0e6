/*
 * Binds a task status card layout whose root is itself a CardView holding ten TextViews, with ids
 * for an employee, a mobile, and label and count pairs for assigned, unassign, completed and
 * rejected. The constructor passes the root and the id-mapped views to the
 * ItemBookingReportSummaryBinding superclass and keeps no root field of its own. dirtyFlags alone
 * tracks state: invalidateAll sets it to 0x1 and executeBindings clears it.
 */
package com.rendalix.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.rendalix.admin.R;

public class ItemTaskStatusBinding extends ItemBookingReportSummaryBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags = -1;

    static {
        includes = null;
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.tv_employee, 1);
        viewsWithIds.put(R.id.tv_mobile, 2);
        viewsWithIds.put(R.id.tv_label_assigned, 3);
        viewsWithIds.put(R.id.tv_assigned_count, 4);
        viewsWithIds.put(R.id.tv_label_unassign, 5);
        viewsWithIds.put(R.id.tv_unassign_count, 6);
        viewsWithIds.put(R.id.tv_label_completed, 7);
        viewsWithIds.put(R.id.tv_completed_count, 8);
        viewsWithIds.put(R.id.tv_label_rejected, 9);
        viewsWithIds.put(R.id.tv_rejected_count, 10);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    public ItemTaskStatusBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 11 slots: the root in slot 0 plus the ten ids registered in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    private ItemTaskStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root CardView, goes to the superclass along with the other views, so this
        // class needs no separate root field.
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[10]
                , (TextView) bindings[6]
                );
        // cvEmployeeDetails is a superclass field filled by the super call above; it must be read
        // only after that call returns, and its tag is cleared here so it is free for other use.
        this.cvEmployeeDetails.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no change is routed here, so false is returned.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }
}

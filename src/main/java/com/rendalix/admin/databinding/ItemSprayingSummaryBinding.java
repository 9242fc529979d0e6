/*
 * Binds a spraying summary card layout: a root LinearLayout containing a CardView and nine
 * TextViews with ids for counts, acres, litres and collections, all passed to the
 * ItemDashboardSprayingBinding superclass. mapBindings fills an 11-slot array from the id table,
 * and the constructor casts slots 1 to 10 into the superclass arguments. There are no includes or
 * observed fields, so dirtyFlags is the only state. invalidateAll sets it to 0x1 and
 * executeBindings clears it.
 */
package com.rendalix.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.rendalix.admin.R;

public class ItemSprayingSummaryBinding extends ItemDashboardSprayingBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags = -1;
    @androidx.annotation.NonNull
    private final LinearLayout linearLayout;

    static {
        includes = null;
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.cv_spraying, 1);
        viewsWithIds.put(R.id.tv_spraying_count, 2);
        viewsWithIds.put(R.id.tv_operator_count, 3);
        viewsWithIds.put(R.id.tv_spraying_farmer, 4);
        viewsWithIds.put(R.id.tv_spraying_acres, 5);
        viewsWithIds.put(R.id.tv_reviewed_acres, 6);
        viewsWithIds.put(R.id.tv_spraying_litre, 7);
        viewsWithIds.put(R.id.tv_reviewed_litre, 8);
        viewsWithIds.put(R.id.tv_spraying_collection, 9);
        viewsWithIds.put(R.id.tv_reviewed_collection, 10);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    public ItemSprayingSummaryBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 11 slots: the root in slot 0 plus the ten ids registered above; adding a view to the id
        // table needs a larger count here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    private ItemSprayingSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order, so the slot numbers
        // jump around. Each cast must match the view type behind that slot's id; for example, slot
        // 1 is cv_spraying, cast to CardView.
        super(bindingComponent, root, 0
                , (CardView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                );
        this.linearLayout = (LinearLayout) bindings[0];
        // Clears the root's mapping tag so it is free for other use; the inner views keep theirs.
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flag is checked, since no child bindings are registered.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }
}

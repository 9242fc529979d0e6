/*
 * Binds a LinearLayout root with fifteen id views and passes them to
 * ItemNoticeBoardPerformerBinding. mapBindings fills a 16-slot array in which slot 0 is the root
 * and slots 1 to 15 follow the viewsWithIds table, and the constructor casts each slot to the type
 * its superclass parameter expects. Nothing is observed and no values are bound: the dirty bit set
 * by invalidateAll is simply cleared by executeBindings.
 */
package com.rendalix.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PerformerCardBinding extends ItemNoticeBoardPerformerBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // The highest index is 15 and slot 0 is the root, which is why mapBindings is asked for 16
        // slots.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.rendalix.admin.R.id.cv_performer, 1);
        viewsWithIds.put(com.rendalix.admin.R.id.relativeLayout2, 2);
        viewsWithIds.put(com.rendalix.admin.R.id.iv_certificate, 3);
        viewsWithIds.put(com.rendalix.admin.R.id.tv_title, 4);
        viewsWithIds.put(com.rendalix.admin.R.id.tv_sub_title, 5);
        viewsWithIds.put(com.rendalix.admin.R.id.guideline_bottom, 6);
        viewsWithIds.put(com.rendalix.admin.R.id.group_like, 7);
        viewsWithIds.put(com.rendalix.admin.R.id.group_share, 8);
        viewsWithIds.put(com.rendalix.admin.R.id.group_comment, 9);
        viewsWithIds.put(com.rendalix.admin.R.id.iv_like, 10);
        viewsWithIds.put(com.rendalix.admin.R.id.tv_count_like, 11);
        viewsWithIds.put(com.rendalix.admin.R.id.iv_share, 12);
        viewsWithIds.put(com.rendalix.admin.R.id.tv_count_share, 13);
        viewsWithIds.put(com.rendalix.admin.R.id.iv_comment, 14);
        viewsWithIds.put(com.rendalix.admin.R.id.tv_count_comment, 15);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    // pending-binding flags; all bits set until the first bind
    private long dirtyFlags = -1;

    public PerformerCardBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
    }
    private PerformerCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. The casts follow the superclass parameter order, not the index order,
        // so bindings[9] (group_comment) comes before bindings[7] (group_like); a renumbered id
        // must be changed in both places.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing but a full rebind can make this binding
                // dirty.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between invalidateAll and the next executeBindings, and false otherwise.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can request a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is written, so a rebind has no visible effect.
            this.dirtyFlags = 0;
        }
    }

}

/*
 * Binds a card layout with no includes, no variables and no observed fields. The root card sits in
 * slot 0, and sixteen views found by id fill slots 1 to 16; each is cast once and handed to the
 * superclass. After construction the binding only tracks whether a rebind is pending:
 * invalidateAll sets bit 0x1 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.rendalix.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemNewsCardBinding extends ItemAnnouncementDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings only fills the root and the id-mapped
        // slots below.
        includes = null;
        // Slots follow the ids in listing order, 1 to 16, and the constructor reads them back by
        // the same numbers, for example tv_title at slot 5 and tv_sub_title at slot 6. Renumbering
        // an entry here means changing the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.rendalix.admin.R.id.relativeLayout2, 1);
        sViewsWithIds.put(com.rendalix.admin.R.id.iv_play, 2);
        sViewsWithIds.put(com.rendalix.admin.R.id.iv_certificate, 3);
        sViewsWithIds.put(com.rendalix.admin.R.id.tv_date, 4);
        sViewsWithIds.put(com.rendalix.admin.R.id.tv_title, 5);
        sViewsWithIds.put(com.rendalix.admin.R.id.tv_sub_title, 6);
        sViewsWithIds.put(com.rendalix.admin.R.id.guideline_bottom, 7);
        sViewsWithIds.put(com.rendalix.admin.R.id.group_like, 8);
        sViewsWithIds.put(com.rendalix.admin.R.id.group_share, 9);
        sViewsWithIds.put(com.rendalix.admin.R.id.group_comment, 10);
        sViewsWithIds.put(com.rendalix.admin.R.id.iv_like, 11);
        sViewsWithIds.put(com.rendalix.admin.R.id.tv_count_like, 12);
        sViewsWithIds.put(com.rendalix.admin.R.id.iv_share, 13);
        sViewsWithIds.put(com.rendalix.admin.R.id.tv_count_share, 14);
        sViewsWithIds.put(com.rendalix.admin.R.id.iv_comment, 15);
        sViewsWithIds.put(com.rendalix.admin.R.id.tv_count_comment, 16);
    }

    private long dirtyFlags = -1L;

    public ItemNewsCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 is the root slot plus the sixteen id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, sViewsWithIds));
    }

    private ItemNewsCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed local fields, which is why onFieldChange can always return false.
        // Arguments follow the superclass constructor's order, not slot order; for example, the
        // three Groups come from slots 10, 8 and 9.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears cvPerformer's tag now that mapping is done, then links the root to this binding.
        this.cvPerformer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id and value, null included, is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag is the whole pass.
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}

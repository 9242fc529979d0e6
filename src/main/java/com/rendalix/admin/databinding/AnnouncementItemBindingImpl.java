/*
 * Concrete binding for the announcement card, which has no variables or expressions. The public
 * constructor has mapBindings walk the view tree into a 13-slot array using sViewsWithIds, and the
 * private constructor casts each slot into the superclass field order. The dirty flag only records
 * that a pass was requested; executeBindings clears it and binds nothing.
 */
package com.rendalix.admin.databinding;

import android.view.View;

public class AnnouncementItemBindingImpl extends AnnouncementItemBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layout is included, so mapBindings gets null for includes.
        sIncludes = null;
        // Slot 0 is the root card; the other twelve views are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.rendalix.admin.R.id.certificate_image, 1);
        sViewsWithIds.put(com.rendalix.admin.R.id.comment_count_text, 2);
        sViewsWithIds.put(com.rendalix.admin.R.id.comment_group, 3);
        sViewsWithIds.put(com.rendalix.admin.R.id.like_count_text, 4);
        sViewsWithIds.put(com.rendalix.admin.R.id.like_group, 5);
        sViewsWithIds.put(com.rendalix.admin.R.id.like_image, 6);
        sViewsWithIds.put(com.rendalix.admin.R.id.play_image, 7);
        sViewsWithIds.put(com.rendalix.admin.R.id.share_count_text, 8);
        sViewsWithIds.put(com.rendalix.admin.R.id.share_group, 9);
        sViewsWithIds.put(com.rendalix.admin.R.id.share_image, 10);
        sViewsWithIds.put(com.rendalix.admin.R.id.sub_title_text, 11);
        sViewsWithIds.put(com.rendalix.admin.R.id.title_text, 12);
    }

    public AnnouncementItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // 13 is the root at slot 0 plus id slots 1 to 12, one more than the largest slot
        // registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AnnouncementItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the root, bindings[0], arrives
        // seventh as performerCard.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // The tag that mapBindings matched on the root is removed here, and setRootTag then tags
        // the root with this binding.
        this.performerCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag is enough because nothing is observed; it only marks a requested
                // pass.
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
        // Accepts any variable id and keeps nothing, since this class has no variable fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a target card layout to NoticeBoardTargetBinding by mapping its tagged views into slots
 * and passing them to the superclass. The card holds target, achieved and remaining texts, and
 * like, share and comment groups, each with an icon and a count. The public constructor asks
 * mapBindings for 18 slots; the private one casts them, clears a tag, records this binding on the
 * root and invalidates. With nothing to bind, executeBindings only resets dirtyFlags, so
 * hasPendingBindings is true from construction until that reset.
 */
package com.rendalix.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendalix.admin.R;

public class TargetCardBinding extends NoticeBoardTargetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdsWithTags = new SparseIntArray();

    static {
        viewIdsWithTags.put(R.id.cv_target, 1);
        viewIdsWithTags.put(R.id.tv_label, 2);
        viewIdsWithTags.put(R.id.textView, 3);
        viewIdsWithTags.put(R.id.textView2, 4);
        viewIdsWithTags.put(R.id.tv_target, 5);
        viewIdsWithTags.put(R.id.tv_achieved, 6);
        viewIdsWithTags.put(R.id.tv_target_reaming, 7);
        viewIdsWithTags.put(R.id.guideline_bottom, 8);
        viewIdsWithTags.put(R.id.group_like, 9);
        viewIdsWithTags.put(R.id.group_share, 10);
        viewIdsWithTags.put(R.id.group_comment, 11);
        viewIdsWithTags.put(R.id.iv_like, 12);
        viewIdsWithTags.put(R.id.tv_count_like, 13);
        viewIdsWithTags.put(R.id.iv_share, 14);
        viewIdsWithTags.put(R.id.tv_count_share, 15);
        viewIdsWithTags.put(R.id.iv_comment, 16);
        viewIdsWithTags.put(R.id.tv_count_comment, 17);
    }

    // non-zero while bindings are pending
    private long dirtyFlags = -1L;

    public TargetCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 covers the root slot plus the 17 tagged views, so the highest index, 17, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includedLayouts, viewIdsWithTags));
    }
    private TargetCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the second argument is
        // slot 11 (group_comment) and the ninth is the root from slot 0. Group and Guideline, both
        // constraint helpers, are passed like any other view.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (Group) bindings[11]
            , (Group) bindings[9]
            , (Group) bindings[10]
            , (Guideline) bindings[8]
            , (ImageView) bindings[16]
            , (ImageView) bindings[12]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[17]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        // Clears the tag on the superclass field llTarget before setRootTag stores this binding on
        // the root view.
        llTarget.setTag(null);
        setRootTag(root);
        // invalidateAll() replaces the initial -1 with the single pending bit 0x1.
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock that invalidateAll() and executeBindings() write with.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id while storing nothing.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

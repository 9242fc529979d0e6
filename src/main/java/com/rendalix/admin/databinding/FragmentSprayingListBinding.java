/*
 * Binds a spraying list layout whose root ConstraintLayout holds a search view, a recycler view, a
 * no-record text, a retry image, a loading LinearLayout, a GIF image and a message text, and
 * passes them to the SprayingListFragmentBinding superclass. There are no included layouts and no
 * observed fields, so the only state is dirtyFlags. invalidateAll sets it to 0x1,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.rendalix.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;

public class FragmentSprayingListBinding extends SprayingListFragmentBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags = -1;
    @androidx.annotation.NonNull
    private final ConstraintLayout constraintLayout;

    static {
        // With no includes, mapBindings only places the root and the seven id-mapped views.
        includes = null;
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.search_view, 1);
        viewsWithIds.put(R.id.rv_spraying, 2);
        viewsWithIds.put(R.id.tv_no_record, 3);
        viewsWithIds.put(R.id.iv_retry, 4);
        viewsWithIds.put(R.id.lnr_loading, 5);
        viewsWithIds.put(R.id.iv_loading_gif, 6);
        viewsWithIds.put(R.id.tv_message, 7);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    public FragmentSprayingListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eight slots: slot 0 for the root ConstraintLayout and slots 1 to 7 from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private FragmentSprayingListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange returns false
        // for any input.
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[5]
                , (RecyclerView) bindings[2]
                , (SearchView) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                );
        this.constraintLayout = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, leaving it free for other use.
        this.constraintLayout.setTag(null);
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
            // The single bit is enough because there are no fields or children to track
            // separately.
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

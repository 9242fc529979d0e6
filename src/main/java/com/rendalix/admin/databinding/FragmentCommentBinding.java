/*
 * Binds a layout whose RelativeLayout root at slot 0 holds two included layouts, a toolbar and an
 * empty-state view, plus a RecyclerView and an EditText found by id. The constructor maps all five
 * slots once and passes them to the superclass. The binding has no variables of its own, so its
 * job is to keep its two child bindings in step. Lifecycle owner, invalidation and execution are
 * forwarded to both, and a whole-child change sets that child's bit in dirtyFlags.
 */
package com.rendalix.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCommentBinding extends ActivityNotificationDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are five slots, 0 to 4: the root at slot 0 hosts the toolbar include at slot 1 and
        // the empty-view include at slot 2, and the same count of 5 is passed to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(
              0
            , new String[] {"toolbar", "dashboard_item_empty"}
            , new int[] {1, 2}
            , new int[] {com.rendalix.admin.R.layout.toolbar, com.rendalix.admin.R.layout.dashboard_item_empty});
        // Slots 3 and 4 must agree with the casts on bindings[3] and bindings[4] in the
        // constructor, or those casts read the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.rendalix.admin.R.id.rv_comment, 3);
        sViewsWithIds.put(com.rendalix.admin.R.id.edt_comment, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout relativeRoot;

    private long dirtyFlags = -1L;

    public FragmentCommentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }

    private FragmentCommentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, one per include, matching localFieldIds 0
        // and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[4]
            , (com.rendalix.admin.databinding.DashboardItemEmptyBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.rendalix.admin.databinding.ToolbarBinding) bindings[1]
            );
        setContainedBinding(this.layoutEmpty);
        this.relativeRoot = (android.widget.RelativeLayout) bindings[0];
        this.relativeRoot.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id and value, null included, is accepted and ignored.
        return true;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((com.rendalix.admin.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onLayoutEmptyChanged((com.rendalix.admin.databinding.DashboardItemEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(com.rendalix.admin.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0, a change to the whole toolbar, sets bit 0x1 and returns true to ask for
        // a rebind; the empty view follows the same rule with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onLayoutEmptyChanged(com.rendalix.admin.databinding.DashboardItemEmptyBinding LayoutEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock before the children run means a change raised during their
            // pass sets a fresh bit for the next pass instead of being wiped.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.layoutEmpty);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked outside the lock; a child with pending work keeps this binding
        // pending even when its own flags are 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 sits above both child bits, so a full reset stays distinct. Both children are
            // marked before requestRebind().
            this.dirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        layoutEmpty.invalidateAll();
        requestRebind();
    }
}

/*
 * Concrete binding for the notice board details screen. It locates the layout's views and three
 * included layouts, passes them to the parent binding class, and forwards lifecycle, invalidation
 * and execution to the included bindings. The static tables tell mapBindings where each include
 * sits and which views with ids to collect into a nine-slot array. Changes are tracked in a
 * bitmask: onFieldChange sets a bit when an included binding invalidates everything, and
 * executeBindings clears the mask and then runs the three children in turn.
 */
package com.rendalix.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rendalix.admin.BR;

public class NoticeBoardDetailsBindingImpl extends NoticeBoardDetailsActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The nine slots cover the root at 0, the card at 1, the three includes at 2 to 4, and
        // four views with ids at 5 to 8. These indices must match the casts in the private
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The toolbar layout is included directly under view 0, the root, and its binding is
        // stored in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {com.rendalix.admin.R.layout.toolbar});
        // Two layouts are included inside view 1, the card, with their bindings in slots 3 and 4.
        sIncludes.setIncludes(1, 
            new String[] {"item_notice_board_target", "item_notice_board_performer"},
            new int[] {3, 4},
            new int[] {com.rendalix.admin.R.layout.item_notice_board_target,
                com.rendalix.admin.R.layout.item_notice_board_performer});
        // Views that carry ids but no binding logic are collected by id into slots 5 through 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.rendalix.admin.R.id.cv_chart, 5);
        sViewsWithIds.put(com.rendalix.admin.R.id.tv_employee_no_record, 6);
        sViewsWithIds.put(com.rendalix.admin.R.id.edt_comment, 7);
        sViewsWithIds.put(com.rendalix.admin.R.id.rv_comment, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * mapBindings walks the inflated tree once and fills a nine-element array from the tables
     * above. The private constructor then reads that array.
     */
    public NoticeBoardDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NoticeBoardDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields. It matches ids 0 to 2 in onFieldChange,
        // one for each included binding.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (com.rendalix.admin.databinding.ItemNoticeBoardPerformerBinding) bindings[4]
            , (com.rendalix.admin.databinding.NoticeBoardTargetBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.rendalix.admin.databinding.ToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag that mapBindings used to find this view. The root gets the same treatment
        // below.
        this.postCard.setTag(null);
        // Registers each included binding as a child of this one. The toolbar is registered after
        // the root view has been read.
        setContainedBinding(this.performerLayout);
        setContainedBinding(this.targetLayout);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so that DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        // Sets flag 3 and schedules the first pass, so the children run at least once even if
        // nothing changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with flag 3 alone. A later toolbar change
                // then gives 0x8 | 0x2 = 0xA, until executeBindings resets the mask to 0.
                mDirtyFlags = 0x8L;
        }
        // Each included binding is invalidated as well, since this layout has no expressions of
        // its own that would refresh them.
        toolbar.invalidateAll();
        targetLayout.invalidateAll();
        performerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags, which the onChange methods also update under the same
        // monitor. It is released before the children are queried.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are asked only when the local mask is zero. The first child with pending
        // work ends the check with true.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (targetLayout.hasPendingBindings()) {
            return true;
        }
        if (performerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so nothing is stored and every id is answered with true.
        boolean variableSet = true;
        
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The children receive the same owner, so any observation they do follows this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        targetLayout.setLifecycleOwner(lifecycleOwner);
        performerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 2 map to the target, toolbar and performer bindings. Any other id falls
        // through and returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTarget((com.rendalix.admin.databinding.NoticeBoardTargetBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((com.rendalix.admin.databinding.ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeLayoutPerformer((com.rendalix.admin.databinding.ItemNoticeBoardPerformerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTarget(com.rendalix.admin.databinding.NoticeBoardTargetBinding LayoutTarget, int fieldId) {
        // Only a whole-binding change (BR._all) sets a bit. A change to a single property of the
        // child returns false and leaves the mask as it is.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.rendalix.admin.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPerformer(com.rendalix.admin.databinding.ItemNoticeBoardPerformerBinding LayoutPerformer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is cleared before the children run. A change reported while they execute sets a
        // bit again and is picked up by the next pass instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(targetLayout);
        executeBindingsOn(performerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LayoutTarget
        flag 1 (0x2L): Toolbar
        flag 2 (0x4L): LayoutPerformer
        flag 3 (0x8L): invalidate all
    */
}

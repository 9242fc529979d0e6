/*
 * Binds a FrameLayout root that holds one included feedback history layout and nothing else bound.
 * The binding has no variables and forwards lifecycle owner, invalidation and execution to that
 * single child. A whole-child change is recorded as bit 0x1 of dirtyFlags, and 0x2 marks a full
 * invalidation.
 */
package com.rendalix.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentFarmerFeedbackBinding extends MeetingHistoryListFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are two slots: the root at slot 0 hosts the include at slot 1, and the count of 2
        // must match the one given to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(2);
        includes.setIncludes(
              0
            , new String[] {"fragment_farmer_feedback_history"}
            , new int[] {1}
            , new int[] {com.rendalix.admin.R.layout.fragment_farmer_feedback_history});
        // No views are reached by id, so only the root and the include fill the slot array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout frameRoot;

    private long dirtyFlags = -1L;

    public FragmentFarmerFeedbackBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, sViewsWithIds));
    }

    private FragmentFarmerFeedbackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the included binding, handled as localFieldId 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.rendalix.admin.databinding.FragmentFarmerFeedbackHistoryBinding) bindings[1]
            );
        setContainedBinding(this.itemFarmerFeedbackInfo);
        this.frameRoot = (FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is accepted and its value ignored.
        return true;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.itemFarmerFeedbackInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFeedbackInfoChanged((com.rendalix.admin.databinding.FragmentFarmerFeedbackHistoryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onFeedbackInfoChanged(com.rendalix.admin.databinding.FragmentFarmerFeedbackHistoryBinding ItemFarmerFeedbackInfo, int fieldId) {
        // Only fieldId 0, a change to the whole child, sets bit 0x1 and asks for a rebind; other
        // fieldIds return false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the child runs, so a change raised during the child's pass is
        // kept for the next one.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.itemFarmerFeedbackInfo);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (itemFarmerFeedbackInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 sits just above the child bit 0x1, keeping a full reset apart from a child
            // change.
            this.dirtyFlags = 0x2L;
        }
        itemFarmerFeedbackInfo.invalidateAll();
        requestRebind();
    }
}

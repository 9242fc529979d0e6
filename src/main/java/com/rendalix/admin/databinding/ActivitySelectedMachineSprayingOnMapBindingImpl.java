/*
 * Binds the spraying-on-map activity layout. A static table maps each view id to a slot in a
 * 21-entry array, the constructor fills that array from the inflated tree and hands the views to
 * the superclass, and the included toolbar layout becomes a child binding. All state sits in
 * mDirtyFlags, guarded by this object's monitor. invalidateAll and onChangeToolbar set bits,
 * hasPendingBindings reads them along with the toolbar's own state, and executeBindings clears
 * them and runs the toolbar's pending work, since no expression of its own is bound here.
 */
package com.rendalix.admin.databinding;

import android.view.View;

import com.rendalix.admin.R;

public class ActivitySelectedMachineSprayingOnMapBindingImpl extends ActivitySelectedMachineSprayingOnMapBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root. setIncludes records that the root holds one include, the toolbar
        // layout, whose binding goes to slot 1. The 21 matches the slot count passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {com.rendalix.admin.R.layout.toolbar});
        // Each entry maps a view id to its slot in the bindings array. For example,
        // R.id.ib_go_back maps to 15, so that view lands in bindings[15] and reaches the
        // superclass as an ImageView; slots 2 to 20 are filled this way.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_active_spray_summary, 2);
        sViewsWithIds.put(R.id.tv_machine_name, 3);
        sViewsWithIds.put(R.id.tv_label_date, 4);
        sViewsWithIds.put(R.id.tv_date, 5);
        sViewsWithIds.put(R.id.tv_label_farmer_name, 6);
        sViewsWithIds.put(R.id.tv_farmer_name, 7);
        sViewsWithIds.put(R.id.tv_label_farmer_mobile, 8);
        sViewsWithIds.put(R.id.tv_farmer_mobile, 9);
        sViewsWithIds.put(R.id.tv_label_total_acre, 10);
        sViewsWithIds.put(R.id.tv_acre_app, 11);
        sViewsWithIds.put(R.id.tv_label_farmer_location, 12);
        sViewsWithIds.put(R.id.tv_farmer_location, 13);
        sViewsWithIds.put(R.id.rl_back_reply_container, 14);
        sViewsWithIds.put(R.id.ib_go_back, 15);
        sViewsWithIds.put(R.id.ib_replay, 16);
        sViewsWithIds.put(R.id.rl_previous_next_container, 17);
        sViewsWithIds.put(R.id.ib_go_back_from_summary_preview, 18);
        sViewsWithIds.put(R.id.iv_view_prev_spray, 19);
        sViewsWithIds.put(R.id.iv_view_next_spray, 20);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivitySelectedMachineSprayingOnMapBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks root once and fills the 21-slot array from the two static tables
        // before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivitySelectedMachineSprayingOnMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the toolbar binding is the one observed field, with
        // local id 0. Each slot is cast to its widget type, so a view of another type at one of
        // these ids fails here with ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[19]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.rendalix.admin.databinding.ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // The root's tag is cleared, then setRootTag stores this binding on root so the binding
        // can later be found from the view.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the toolbar as a child binding so that its changes arrive in onFieldChange as
        // local field 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The toolbar gets the same owner, so its observers follow the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Stores nothing and returns true for any variableId and value.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 stands for all views. Plain assignment rather than OR drops any pending 0x1
            // bit, because the full pass covers the toolbar anyway.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so the next pass rebinds both this binding and the
        // toolbar.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are read under the lock, and the toolbar is asked
            // afterwards, outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed. Any other id returns false, which means no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.rendalix.admin.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.rendalix.admin.databinding.ToolbarBinding ToolbarBinding, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. For example, with 0x2 pending the
        // flags become 0x3. Any other fieldId returns false and leaves the flags untouched.
        if (fieldId == com.rendalix.admin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change reported during the toolbar's
            // pass sets fresh bits for a later pass instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings; this binding has nothing else to bind.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds a ConstraintLayout root that contains an included toolbar layout and five views with ids,
 * and hands those views to ActivityControllerMappingBinding. The static tables tell mapBindings
 * which slot of a 7-element array each view fills: slot 0 is the root, slot 1 the toolbar binding,
 * and slots 2 to 6 the id views. invalidateAll, the toolbar change callback and executeBindings
 * share the dirty bits under the instance lock. Each of them also passes the work on to the
 * toolbar binding, so the two bindings rebind together.
 */
package com.rendalix.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BleMachineBinding extends ActivityControllerMappingBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(7);
        // Slot 0, the root, includes the toolbar layout, and its binding goes into bindings[1].
        includes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{com.rendalix.admin.R.layout.toolbar});
        viewsWithIds = new SparseIntArray();
        // Each id's number must match the index the constructor casts, so atv_machine_number
        // becomes bindings[2]; if one side changes without the other, the wrong view is cast.
        viewsWithIds.put(com.rendalix.admin.R.id.atv_machine_number, 2);
        viewsWithIds.put(com.rendalix.admin.R.id.atv_ble_id, 3);
        viewsWithIds.put(com.rendalix.admin.R.id.tv_or, 4);
        viewsWithIds.put(com.rendalix.admin.R.id.atv_ble_address, 5);
        viewsWithIds.put(com.rendalix.admin.R.id.btn_map_controller, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    // pending-binding flags; all bits set until the first bind
    private long dirtyFlags = -1;

    public BleMachineBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private BleMachineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the toolbar is field 0, and onFieldChange
        // routes it.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (ToolbarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means a full rebind and 0x1 means a toolbar change, so a toolbar change
                // after this leaves 0x3 until executeBindings resets the bits to 0.
                dirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the toolbar counts as pending here even when all of this binding's
        // own bits are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Only field id 0, the catch-all change id, marks the binding dirty; any other id returns
        // false and schedules nothing.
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
        synchronized(this) {
            // The bits are cleared before the toolbar runs, so a change raised during that call
            // leaves fresh bits for the next pass.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbar);
    }
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner, so its LiveData observation follows this
        // lifecycle too.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

}

/*
 * Binds a FOTA screen layout whose root ConstraintLayout holds an included toolbar plus a card, a
 * text view, an edit text and two buttons, all handed to the ActivityPerformFotaBinding
 * superclass. mapBindings fills a 7-slot array: the toolbar's binding goes to slot 1 and the
 * id-mapped views to slots 2 to 6. The only tracked state is dirtyFlags, where bit 0x1 records a
 * toolbar change and 0x2 a full invalidation. executeBindings clears it and runs the toolbar's
 * bindings right away.
 */
package com.rendalix.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rendalix.admin.R;

public class FragmentFotaBinding extends ActivityPerformFotaBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags = -1;
    @androidx.annotation.NonNull
    private final ConstraintLayout constraintLayout;

    static {
        includes = new ViewDataBinding.IncludedLayouts(7);
        // The toolbar layout is included directly under the root in slot 0, and its binding is
        // placed in slot 1, which the constructor casts to ToolbarBinding.
        includes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.cv_select_from_employee, 2);
        viewsWithIds.put(R.id.tv_perform_fota, 3);
        viewsWithIds.put(R.id.et_machine_number, 4);
        viewsWithIds.put(R.id.btn_file_download, 5);
        viewsWithIds.put(R.id.btn_connect, 6);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    public FragmentFotaBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 7 slots: the root, the toolbar binding and the five id-mapped views, so a new id needs a
        // larger count here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private FragmentFotaBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the toolbar, which onFieldChange sees as field id 0.
        super(bindingComponent, root, 1
                , (AppCompatButton) bindings[6]
                , (AppCompatButton) bindings[5]
                , (CardView) bindings[2]
                , (AppCompatEditText) bindings[4]
                , (com.rendalix.admin.databinding.ToolbarBinding) bindings[1]
                , (TextView) bindings[3]
                );
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        // Makes the toolbar a contained binding so its rebind requests are routed through this
        // binding.
        setContainedBinding(toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the toolbar binding observes under the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 sits one bit above the toolbar flag, so a full invalidation can be told apart
            // from a toolbar field change.
            dirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((com.rendalix.admin.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(com.rendalix.admin.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0 marks the toolbar dirty with bit 0x1 and asks for a rebind; any other
        // field id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }
}

/*
 * Binds a layout of a TabLayout and a ViewPager to SprayingContainerBinding. mapBindings places
 * the root in slot 0, tabs in slot 1 and view_pager in slot 2. The private constructor casts these
 * slots and hands the two widgets to the superclass. Construction ends with invalidateAll, which
 * sets dirtyFlags to 0x1 and requests a rebind; executeBindings just clears the flag, since no
 * variables or fields are bound.
 */
package com.rendalix.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rendalix.admin.R;
import com.google.android.material.tabs.TabLayout;

public class TabsViewPagerBinding extends SprayingContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdsWithTags = new SparseIntArray();

    static {
        viewIdsWithTags.put(R.id.tabs, 1);
        viewIdsWithTags.put(R.id.view_pager, 2);
    }

    // non-zero while bindings are pending
    private long dirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    public TabsViewPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the two tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdsWithTags));
    }
    private TabsViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TabLayout) bindings[1]
            , (ViewPager) bindings[2]
            );
        rootLayout = (ConstraintLayout) bindings[0];
        // The root is kept only in rootLayout; its tag is cleared before setRootTag stores this
        // binding on the root view.
        rootLayout.setTag(null);
        setRootTag(root);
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, though none is used.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

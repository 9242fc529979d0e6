/*
 * Runtime binding supplied to FragmentBoardBinding for a layout with a LinearLayout root that
 * holds a TabLayout and a ViewPager. The constructor maps three slots, hands the views to the
 * parent in slot order and marks itself dirty. executeBindings only clears that mark, since there
 * are no variables or observed fields. Nothing here links the tabs to the pager.
 */
package com.rendalix.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rendalix.admin.R;
import com.google.android.material.tabs.TabLayout;

public class ViewPagerTabsBindingImpl extends FragmentBoardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // tabs and view_pager take slots 1 and 2, and slot 0 is the root, so mapBindings is given 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabs, 1);
    sViewsWithIds.put(R.id.view_pager, 2);
  }

  private long dirtyFlags = -1L;

  public ViewPagerTabsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ViewPagerTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (TabLayout) bindings[1]
        , (ViewPager) bindings[2]
        );
    // linHeader is a field of the parent binding. Its tag is cleared after mapping, then
    // setRootTag ties the root to this binding.
    this.linHeader.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag; hasPendingBindings stays true until executeBindings resets it.
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change ever triggers a rebind.
    return false;
  }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
  /* flag mapping
      flag 0 (0x1L): null
    total 1 flags
  */
}

/*
 * Binds the toolbar layout, whose only view is the root Toolbar. There are no variables, so
 * invalidateAll sets a single bit and executeBindings just clears it.
 */
package com.rendalix.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ToolbarBindingImpl extends ToolbarBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIdMap;

  private long dirtyFlags = -1L;

  static {
    includedLayouts = null;
    // No id map is needed, because the only view is the root, found through its tag.
    viewIdMap = null;
  }

  public ToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot, holding the root Toolbar.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
  }

  private ToolbarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (Toolbar) bindings[0]
        );
    // Clears the root's layout tag after mapBindings has read it. setRootTag then records this
    // binding on the root.
    this.toolbar.setTag(null);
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
      // The single bit 0x1 means a full rebind, and requestRebind schedules it.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // No variables are declared, so any value is accepted and ignored.
      return true;
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags finishes the pass, since the Toolbar has no bound expression.
      this.dirtyFlags = 0;
    }
  }
}

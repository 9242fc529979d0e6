/*
 * Binds item_retry at runtime. mapBindings finds the root and the two id'd views, the parent
 * stores them, and dirtyFlags tracks whether a binding pass is pending. No variables or observed
 * fields exist, so executeBindings only resets the flags.
 */
package com.rendalix.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendalix.admin.R;

public class ItemRetryBindingImpl extends ItemRetryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // iv_retry and tv_title take slots 1 and 2, and slot 0 is the root, hence the array size of 3
    // below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_retry, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
  }

  private long dirtyFlags = -1L;

  public ItemRetryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemRetryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root (slot 0) becomes cvEmpty, so this class keeps no separate root field.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[0]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    // The root's tag is cleared after mapping; setRootTag then links the view back to this
    // binding.
    this.cvEmpty.setTag(null);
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
        // Flag 0x1 is the only bit, and it stays set until executeBindings.
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variable fields, so every id returns true and the value is ignored.
        return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to write to the views, so clearing the flags is the whole pass.
            this.dirtyFlags = 0;
        }
    }
  /* flag mapping
      flag 0 (0x1L): null
    total 1 flags
  */
}

/*
 * Binds the item_comment layout, which has no variables or expressions. Construction maps tagged
 * views into a six-slot array and passes them to the parent in the order its constructor expects.
 * dirtyFlags then only tracks whether the single no-op executeBindings pass has run.
 */
package com.rendalix.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendalix.admin.R;

public class ItemCommentBindingImpl extends ItemCommentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIdMap;

  /**
   * Starts with every bit set, so hasPendingBindings() reports pending work before invalidateAll() first runs.
   */
  private long dirtyFlags = -1L;

  static {
    includedLayouts = null;
    // The root card takes slot 0 through its tag. The icon and the four text views take slots 1 to
    // 5 in the order listed.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.iv_icon, 1);
    viewIdMap.put(R.id.tv_title, 2);
    viewIdMap.put(R.id.tv_designation, 3);
    viewIdMap.put(R.id.tv_description, 4);
    viewIdMap.put(R.id.tv_address_date, 5);
  }

  public ItemCommentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root plus the five mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
  }

  private ItemCommentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent takes addressDate, description, designation, title, while slots 2 to 5 hold
    // title, designation, description, addressDate. So the indexes run from 5 down to 2.
    super(bindingComponent, root, 0
        , (CardView) bindings[0]
        , (ImageView) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    // The root's layout tag has already been consumed by mapBindings. setRootTag then stores this
    // binding on the root view.
    this.notificationCard.setTag(null);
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
      // The single bit 0x1 stands for a full rebind, and requestRebind schedules it.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // With no variables declared, every id and value is accepted and ignored.
      return true;
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so field changes never cause a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags completes the pass, since no view has a bound expression.
      this.dirtyFlags = 0;
    }
  }
}

/*
 * Builds the date-switch binding by locating each of the item's views once and passing them to the
 * superclass constructor. The layout binds no variables and observes no fields. mDirtyFlags
 * therefore carries a single bit that invalidateAll sets, executeBindings clears and
 * hasPendingBindings tests. All three touch the flag under the same lock.
 */
package com.rendalix.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendalix.admin.R;

public class ItemDashboardDateSwitchBindingImpl extends ItemDashboardDateSwitchBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root LinearLayout and slots 1 to 8 the mapped views, so mapBindings is given a
    // count of 9.
    sViewsWithIds.put(R.id.cv_booking, 1);
    sViewsWithIds.put(R.id.toggle, 2);
    sViewsWithIds.put(R.id.rb_daily, 3);
    sViewsWithIds.put(R.id.rb_monthly, 4);
    sViewsWithIds.put(R.id.rb_yearly, 5);
    sViewsWithIds.put(R.id.tv_daily, 6);
    sViewsWithIds.put(R.id.spin_monthly, 7);
    sViewsWithIds.put(R.id.spinner_year, 8);
  }

  @NonNull
  private final LinearLayout container;

  /**
   * All bits set initially, so the binding counts as pending before the constructor invalidates
   * it.
   */
  private long mDirtyFlags = -1L;

  public ItemDashboardDateSwitchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemDashboardDateSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to fit the superclass parameters: e.g. rbDaily comes from slot 3 and
    // toggle from slot 2; misordering would fail the casts or swap views.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.RadioButton) bindings[3]
        , (android.widget.RadioButton) bindings[4]
        , (android.widget.RadioButton) bindings[5]
        , (androidx.appcompat.widget.AppCompatSpinner) bindings[7]
        , (androidx.appcompat.widget.AppCompatSpinner) bindings[8]
        , (android.widget.RadioGroup) bindings[2]
        , (android.widget.TextView) bindings[6]
        );
    this.container = (android.widget.LinearLayout) bindings[0];
    // Clears the root container's tag before setRootTag stores this binding on root.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    // Asks the base class to schedule executeBindings, which then clears the flag set above.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}

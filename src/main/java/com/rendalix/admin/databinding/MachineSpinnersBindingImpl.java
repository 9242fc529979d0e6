/*
 * Concrete binding, typed as TodaySprayingPatternBinding, for a layout whose ConstraintLayout root
 * holds a CardView, a LinearLayout and two AppCompatSpinner views. The constructor maps the five
 * views, passes four of them to the superclass, tags the root and requests one rebind. There are
 * no expressions, includes or observed fields, so executeBindings only clears the dirty flags that
 * invalidateAll sets.
 */
package com.rendalix.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendalix.admin.R;

public class MachineSpinnersBindingImpl extends TodaySprayingPatternBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.cv_spinner, 1);
    sViewsWithIds.put(R.id.ll_machine_spinners, 2);
    // The spinner ids take slots 3 and 4, and the superclass receives them in reverse order.
    sViewsWithIds.put(R.id.spinner_machineTypes, 3);
    sViewsWithIds.put(R.id.spinner_activeMachines, 4);
  }

  public MachineSpinnersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private MachineSpinnersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments go card (1), linear layout (2), then spinner_activeMachines (4) before
    // spinner_machineTypes (3).
    super(bindingComponent, root, 0, (CardView) bindings[1], (LinearLayout) bindings[2], (AppCompatSpinner) bindings[4], (AppCompatSpinner) bindings[3]);
    this.rootLayout = (ConstraintLayout)bindings[0];
    // The root's tag is cleared, and setRootTag then ties the root to this binding so bind(root)
    // can return it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so change reports are declined.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
    } 
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores nothing and returns true for every id.
    return true;
  }
}

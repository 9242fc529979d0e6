/*
 * Binds a layout whose root card holds a RecyclerView, a ProgressBar and an included
 * dashboard_item_empty layout, which is exposed as a nested binding. The included binding is
 * observed as local field 0, so a change in it sets dirtyFlags here. Lifecycle owner,
 * pending-binding checks, invalidation and execution are all forwarded to it. That keeps the
 * parent and child rebinding together: the parent counts as pending while the child is, and
 * executing the parent also executes the child.
 */
package com.rendalix.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;

public class FragmentFarmerFeedbackHistoryBindingImpl extends FragmentFarmerFeedbackHistoryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIdMap;

  @NonNull
  private final CardView feedbackCard;

  private long dirtyFlags = -1L;

  static {
    // Four binding slots. The include sits inside the view in slot 0, the root card, and its
    // binding is stored in slot 1.
    includedLayouts = new ViewDataBinding.IncludedLayouts(4);
    includedLayouts.setIncludes(0, new String[] {"dashboard_item_empty"}, new int[] {1}, new int[] {R.layout.dashboard_item_empty});
    // Slots 2 and 3 hold the RecyclerView and the ProgressBar. Together with the card and the
    // include, that fills all four slots.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.rv_feedback, 2);
    viewIdMap.put(R.id.pb_farmer_feedback_info, 3);
  }

  public FragmentFarmerFeedbackHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
  }

  private FragmentFarmerFeedbackHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves one observed slot, which is used for the included binding.
    super(bindingComponent, root, 1
        , (DashboardItemEmptyBinding) bindings[1]
        , (ProgressBar) bindings[3]
        , (RecyclerView) bindings[2]
        );
    // Registers the included binding as a child of this one, so its rebind requests go through
    // this binding rather than being scheduled on their own.
    setContainedBinding(this.itemEmptyView);
    // The root card has no field in the parent class, so it is kept here.
    this.feedbackCard = (CardView) bindings[0];
    this.feedbackCard.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Only fieldId 0 marks the binding dirty. Any other id returns false and causes no rebind.
   */
  private boolean onChangeItemEmpty(DashboardItemEmptyBinding ItemEmptyView, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          // Bit 0x1 marks a change in the included binding. invalidateAll() uses 0x2 for a full rebind, so the
          // two bits never collide.
          dirtyFlags |= 0x1L;
        }
        return true;
      }
      default:
        return false;
    }
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The included layout must observe the same lifecycle as this one, so the owner is passed down
    // after the parent class has stored it.
    super.setLifecycleOwner(lifecycleOwner);
    this.itemEmptyView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Work pending in the child also counts, even when this binding's own flags are zero.
    if (itemEmptyView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The child is invalidated as well, so a full rebind here also refreshes the included
      // layout.
      dirtyFlags = 0x2L;
    }
    this.itemEmptyView.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the included binding, so the cast holds. Any other field id is ignored.
        return onChangeItemEmpty((DashboardItemEmptyBinding) object, fieldId);
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // Runs the child's pending bindings now, so it updates in the same pass as the parent.
    ViewDataBinding.executeBindingsOn(itemEmptyView);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // The layout declares no variables, so any value is accepted and ignored.
      return true;
  }
}

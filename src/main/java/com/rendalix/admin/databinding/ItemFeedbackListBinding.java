/*
 * Declares the binding type for the item_feedback_list layout, exposing fourteen of its views: a
 * LinearLayout, a RelativeLayout, three TableRows and nine TextViews. The static bind and inflate
 * methods resolve to ViewDataBinding.bind or inflateInternal with that layout id and cast the
 * result to this type. The short forms pass DataBindingUtil.getDefaultComponent() as the
 * component.
 */
package com.rendalix.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rendalix.admin.R;

public abstract class ItemFeedbackListBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final LinearLayout llTime;

  @androidx.annotation.NonNull
  public final RelativeLayout rlTop;

  @androidx.annotation.NonNull
  public final TableRow trEmployee;

  @androidx.annotation.NonNull
  public final TableRow trEmployeeDesignation;

  @androidx.annotation.NonNull
  public final TableRow trFeedback;

  /**
   * Nine fields share the TextView type, so the compiler cannot catch two of them swapped in the
   * constructor call; the wrong view would simply be assigned.
   */
  @androidx.annotation.NonNull
  public final TextView tvEmployee;

  @androidx.annotation.NonNull
  public final TextView tvEmployeeDesignation;

  @androidx.annotation.NonNull
  public final TextView tvFeedback;

  @androidx.annotation.NonNull
  public final TextView tvLblEmployee;

  @androidx.annotation.NonNull
  public final TextView tvLblEmployeeDesignation;

  @androidx.annotation.NonNull
  public final TextView tvLblFeedback;

  @androidx.annotation.NonNull
  public final TextView tvLocation;

  @androidx.annotation.NonNull
  public final TextView tvMeetingType;

  @androidx.annotation.NonNull
  public final TextView tvTime;

  /**
   * Every field is final and set only here. For example, ItemFeedbackListBindingImpl passes
   * bindings[3] as llTime and bindings[14] as tvFeedback, so the parameter order must match its
   * argument order exactly.
   */
  protected ItemFeedbackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTime, RelativeLayout rlTop, TableRow trEmployee, TableRow trEmployeeDesignation,
      TableRow trFeedback, TextView tvEmployee, TextView tvEmployeeDesignation, TextView tvFeedback,
      TextView tvLblEmployee, TextView tvLblEmployeeDesignation, TextView tvLblFeedback,
      TextView tvLocation, TextView tvMeetingType, TextView tvTime) {
    // The local field count comes from the subclass, which passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.llTime = llTime;
    this.rlTop = rlTop;
    this.trEmployee = trEmployee;
    this.trEmployeeDesignation = trEmployeeDesignation;
    this.trFeedback = trFeedback;
    this.tvEmployee = tvEmployee;
    this.tvEmployeeDesignation = tvEmployeeDesignation;
    this.tvFeedback = tvFeedback;
    this.tvLblEmployee = tvLblEmployee;
    this.tvLblEmployeeDesignation = tvLblEmployeeDesignation;
    this.tvLblFeedback = tvLblFeedback;
    this.tvLocation = tvLocation;
    this.tvMeetingType = tvMeetingType;
    this.tvTime = tvTime;
  }

  public static ItemFeedbackListBinding bind(@androidx.annotation.NonNull View view) {
    // Uses the default component, which may be null.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemFeedbackListBinding bindWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // view should be the root of an item_feedback_list layout. A binding of another type makes the
    // cast throw ClassCastException.
    return (ItemFeedbackListBinding)bind(bindingComponent, view, R.layout.item_feedback_list);
  }

  @androidx.annotation.NonNull
  public static ItemFeedbackListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates without a parent by going through inflateWithComponent.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemFeedbackListBinding inflateWithAttach(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Leaves parent and attachToParent as given and adds the default component.
    return inflateWithAttachAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static ItemFeedbackListBinding inflateWithAttachAndComponent(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent,
      @androidx.annotation.Nullable Object bindingComponent) {
    // With attachToParent true, the root is added to parent; with false, parent only supplies
    // layout parameters.
    return (ItemFeedbackListBinding)inflateInternal(inflater, R.layout.item_feedback_list, parent, attachToParent, bindingComponent);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static ItemFeedbackListBinding inflateWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
    // No parent and no attach, so the caller must add the returned root to a container.
    return (ItemFeedbackListBinding)inflateInternal(inflater, R.layout.item_feedback_list, null, false, bindingComponent);
  }
}

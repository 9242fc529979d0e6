/*
 * Holds typed references to the views of the controller-mapping layout, so callers reach them
 * without looking each one up by id. These are three auto-complete fields, a button, a text view
 * and the binding of an included toolbar. The static inflate overloads build the view tree from
 * R.layout.activity_controller_mapping. The bind overloads wrap a view already inflated from that
 * layout. Overloads without a component argument fill in DataBindingUtil's default component, so
 * every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, and a subclass
 * supplies the views to the protected constructor.
 */
package com.rendalix.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rendalix.admin.R;

public abstract class ActivityControllerMappingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatAutoCompleteTextView atvBleAddress;

  @NonNull
  public final AppCompatAutoCompleteTextView atvBleId;

  @NonNull
  public final AppCompatAutoCompleteTextView atvMachineNumber;

  @NonNull
  public final AppCompatButton btnMapController;

  /**
   * Typed as a nested binding rather than a plain view, so the toolbar's own views are reached
   * through this object and not through fields here.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvOr;

  /**
   * Only subclasses can call this; _localFieldCount tells the base class how many observed fields
   * to track, and each view is stored once in a final field that never changes afterwards.
   */
  protected ActivityControllerMappingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatAutoCompleteTextView atvBleAddress,
      AppCompatAutoCompleteTextView atvBleId, AppCompatAutoCompleteTextView atvMachineNumber,
      AppCompatButton btnMapController, ToolbarBinding toolbar, AppCompatTextView tvOr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvBleAddress = atvBleAddress;
    this.atvBleId = atvBleId;
    this.atvMachineNumber = atvMachineNumber;
    this.btnMapController = btnMapController;
    this.toolbar = toolbar;
    this.tvOr = tvOr;
  }

  @NonNull
  public static ActivityControllerMappingBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null parent and attachToRoot
    // false, so the returned tree is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityControllerMappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and the caller must add the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityControllerMappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_controller_mapping, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityControllerMappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_controller_mapping, null, false, component);
  }

  public static ActivityControllerMappingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityControllerMappingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from activity_controller_mapping, since the layout
    // id passed here decides which binding class comes back.
    return (ActivityControllerMappingBinding)ViewDataBinding.bind(component, view, R.layout.activity_controller_mapping);
  }
}

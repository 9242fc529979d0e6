/*
 * Gives typed access to the views of the activity_change_city layout: a submit button, a
 * RecyclerView, a SearchView, a toolbar and a no-record TextView. The abstract class holds the
 * five view references and the static entry points. Each bind or inflate overload without a
 * component argument fetches DataBindingUtil's default component and passes it on to the overload
 * that takes one. That overload hands R.layout.activity_change_city to ViewDataBinding, and the
 * binding the runtime builds is cast back to this type.
 */
package com.rendalix.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;

public abstract class ChangeCityBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final AppCompatButton btnSubmit;

  @androidx.annotation.NonNull
  public final RecyclerView rvVillage;

  @androidx.annotation.NonNull
  public final SearchView searchView;

  @androidx.annotation.NonNull
  public final Toolbar toolbar;

  @androidx.annotation.NonNull
  public final TextView tvNoRecord;

  /**
   * Receives views the subclass has already found and stores each one once; the fields are final,
   * so a binding stays tied to the view tree it was built from.
   */
  protected ChangeCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSubmit, RecyclerView rvVillage, SearchView searchView, Toolbar toolbar,
      TextView tvNoRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.rvVillage = rvVillage;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.tvNoRecord = tvNoRecord;
  }

  public static ChangeCityBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeCityBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The layout id tells the runtime which binding class to build for a view that is already
    // inflated.
    return (ChangeCityBinding)bind(component, view, R.layout.activity_change_city);
  }

  @androidx.annotation.NonNull
  public static ChangeCityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ChangeCityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ChangeCityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (ChangeCityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_city, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ChangeCityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the new tree gets no parent layout
    // parameters and stays detached until the caller attaches it.
    return (ChangeCityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_city, null, false, component);
  }
}

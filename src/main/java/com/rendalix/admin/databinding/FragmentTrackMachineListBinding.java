/*
 * Abstract binding for fragment_track_machine_list that holds a RecyclerView, an AppCompat
 * SearchView and a TextView stored as noRecordText. Instances come from the static factories.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and the
 * overloads without a component take DataBindingUtil's default. bind wraps views that are already
 * on screen instead of inflating new ones.
 */
package com.rendalix.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;

public abstract class FragmentTrackMachineListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView machineList;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView noRecordText;

  /**
   * Parameters are renamed on assignment: rvMachine becomes machineList and tvNoRecord becomes
   * noRecordText.
   */
  protected FragmentTrackMachineListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvMachine, SearchView searchView, TextView tvNoRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.machineList = rvMachine;
    this.searchView = searchView;
    this.noRecordText = tvNoRecord;
  }

  @NonNull
  public static FragmentTrackMachineListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTrackMachineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrackMachineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root immediately. With false, root
    // only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_track_machine_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTrackMachineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_track_machine_list, null, false, component);
  }

  public static FragmentTrackMachineListBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads without one do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrackMachineListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTrackMachineListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_track_machine_list);
  }
}

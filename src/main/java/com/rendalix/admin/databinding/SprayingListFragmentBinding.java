/*
 * Exposes the views of R.layout.spraying_list_fragment as final fields: a RecyclerView, an
 * AppCompat SearchView, a loading LinearLayout, two images and two message text views. It only
 * holds references. Showing or hiding the loading, retry and empty views, and attaching an adapter
 * to rvSpraying, are left to the code that owns the binding. Creation goes through inflate, which
 * builds the tree from the layout, or through bind, which wraps an existing one, with the shorter
 * overloads supplying DataBindingUtil.getDefaultComponent().
 */
package com.rendalix.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;

public abstract class SprayingListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLoadingGif;

  @NonNull
  public final ImageView ivRetry;

  @NonNull
  public final LinearLayout lnrLoading;

  /**
   * Nothing here sets an adapter on this list, so rows appear only after the owner attaches one.
   */
  @NonNull
  public final RecyclerView rvSpraying;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNoRecord;

  protected SprayingListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLoadingGif, ImageView ivRetry, LinearLayout lnrLoading,
      RecyclerView rvSpraying, SearchView searchView, TextView tvMessage, TextView tvNoRecord) {
    // _localFieldCount sets how many observable fields ViewDataBinding tracks; the view arguments
    // are only stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoadingGif = ivLoadingGif;
    this.ivRetry = ivRetry;
    this.lnrLoading = lnrLoading;
    this.rvSpraying = rvSpraying;
    this.searchView = searchView;
    this.tvMessage = tvMessage;
    this.tvNoRecord = tvNoRecord;
  }

  public static SprayingListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SprayingListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding.bind resolve the binding; the cast assumes view is the
    // root of a spraying_list_fragment tree.
    return (SprayingListFragmentBinding)bind(component, view, R.layout.spraying_list_fragment);
  }

  @NonNull
  public static SprayingListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SprayingListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SprayingListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // true adds the inflated tree to root, while false uses root only for the top view's layout
    // parameters.
    return (SprayingListFragmentBinding)inflateInternal(inflater, R.layout.spraying_list_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SprayingListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false give an unparented tree until the caller adds it to a container.
    return (SprayingListFragmentBinding)inflateInternal(inflater, R.layout.spraying_list_fragment, null, false, component);
  }
}

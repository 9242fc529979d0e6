/*
 * Gives typed access to the views of the deleted_spraying_list_fragment layout: a SearchView, a
 * RecyclerView, a no-record text, a retry image, and a loading block with an image and a message
 * text. The abstract class holds the seven references and the static bind and inflate entry
 * points. Overloads without a component argument fetch DataBindingUtil's default component and
 * forward to the ones that take it. Those call ViewDataBinding with
 * R.layout.deleted_spraying_list_fragment and cast what it returns to this type.
 */
package com.rendalix.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;

public abstract class DeletedSprayingListBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView ivLoadingGif;

  @androidx.annotation.NonNull
  public final ImageView ivRetry;

  @androidx.annotation.NonNull
  public final LinearLayout lnrLoading;

  @androidx.annotation.NonNull
  public final RecyclerView rvSpraying;

  @androidx.annotation.NonNull
  public final SearchView searchView;

  @androidx.annotation.NonNull
  public final TextView tvMessage;

  @androidx.annotation.NonNull
  public final TextView tvNoRecord;

  /**
   * Takes the seven views in alphabetical field order and assigns each once; a subclass that swaps
   * two arguments of the same type, such as the two ImageViews or the two TextViews, would compile
   * but bind the wrong view.
   */
  protected DeletedSprayingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLoadingGif, ImageView ivRetry, LinearLayout lnrLoading, RecyclerView rvSpraying,
      SearchView searchView, TextView tvMessage, TextView tvNoRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoadingGif = ivLoadingGif;
    this.ivRetry = ivRetry;
    this.lnrLoading = lnrLoading;
    this.rvSpraying = rvSpraying;
    this.searchView = searchView;
    this.tvMessage = tvMessage;
    this.tvNoRecord = tvNoRecord;
  }

  public static DeletedSprayingListBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeletedSprayingListBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The layout id selects which binding class the runtime builds around the already inflated
    // view.
    return (DeletedSprayingListBinding)bind(component, view, R.layout.deleted_spraying_list_fragment);
  }

  @androidx.annotation.NonNull
  public static DeletedSprayingListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static DeletedSprayingListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the fragment's view gets the container's layout parameters but is
    // not added to it, so the fragment system can attach it later.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DeletedSprayingListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // If attachToRoot is true and root is not null, the inflated tree is added to root straight
    // away.
    return (DeletedSprayingListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.deleted_spraying_list_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DeletedSprayingListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated tree detached and without parent
    // layout parameters.
    return (DeletedSprayingListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.deleted_spraying_list_fragment, null, false, component);
  }
}

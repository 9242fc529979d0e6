/*
 * Gives typed access to the card, icon and four text views of the item_comment layout. Each static
 * bind or inflate overload ends in a ViewDataBinding call made with R.layout.item_comment, and the
 * result is cast to this type. A subclass finds the views and passes them to the protected
 * constructor, which stores them in final fields.
 */
package com.rendalix.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rendalix.admin.R;

public abstract class ItemCommentBinding extends ViewDataBinding {
  @NonNull
  public final CardView notificationCard;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView addressDate;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView designation;

  @NonNull
  public final TextView title;

  /**
   * Arguments are assigned positionally. The four TextViews must arrive as addressDate,
   * description, designation, title, because all four share one type and a swap would still
   * compile.
   */
  protected ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvNotification, ImageView ivIcon, TextView tvAddressDate, TextView tvDescription,
      TextView tvDesignation, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationCard = cvNotification;
    this.icon = ivIcon;
    this.addressDate = tvAddressDate;
    this.description = tvDescription;
    this.designation = tvDesignation;
    this.title = tvTitle;
  }

  public static ItemCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved by the item_comment layout id, so the cast fails for a view from
    // another layout.
    return (ItemCommentBinding)bind(component, view, R.layout.item_comment);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the view is
    // also added to it.
    return (ItemCommentBinding)inflateInternal(inflater, R.layout.item_comment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no parent layout parameters, so the caller must attach the
    // result.
    return (ItemCommentBinding)inflateInternal(inflater, R.layout.item_comment, null, false, component);
  }
}

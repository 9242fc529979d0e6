/*
 * Exposes the views of R.layout.fragment_booking as final fields and provides the bind and inflate
 * entry points for that layout. The constructor only stores the views it is handed, so which
 * widget ends up in each field depends on the caller, and every field is marked @NonNull.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent() and fall
 * through to the deprecated versions. Those call ViewDataBinding.bind or inflateInternal with the
 * fragment_booking id and cast the result.
 */
package com.rendalix.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rendalix.admin.R;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentBookingBinding extends ViewDataBinding {

  /**
   * Button stored as passed; this class attaches no click handling to it.
   */
  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * CardView containers; nothing in this class shows, hides or fills them.
   */
  @NonNull
  public final CardView cvBookingNumber;

  @NonNull
  public final CardView cvFarmerMobile;

  /**
   * Material text input named edtMobile; this class neither reads nor validates its text.
   */
  @NonNull
  public final TextInputEditText edtMobile;

  @NonNull
  public final ImageView ivIcon;

  /**
   * NestedScrollView stored as passed, like every other field.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvBookingNumber;

  @NonNull
  public final TextView tvLblBookingNumber;

  /**
   * Parameters arrive in alphabetical order of field name. A subclass must pass them in this order
   * for each field to receive the right view.
   */
  protected FragmentBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSubmit, CardView cvBookingNumber, CardView cvFarmerMobile,
      TextInputEditText edtMobile, ImageView ivIcon, NestedScrollView scrollView,
      TextView tvBookingNumber, TextView tvLblBookingNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cvBookingNumber = cvBookingNumber;
    this.cvFarmerMobile = cvFarmerMobile;
    this.edtMobile = edtMobile;
    this.ivIcon = ivIcon;
    this.scrollView = scrollView;
    this.tvBookingNumber = tvBookingNumber;
    this.tvLblBookingNumber = tvLblBookingNumber;
  }

  public static FragmentBookingBinding bind(@NonNull View view) {
    // Uses the default component held by DataBindingUtil, which stays null unless one has been
    // set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBookingBinding)ViewDataBinding.bind(component, view, R.layout.fragment_booking);
  }

  @NonNull
  public static FragmentBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Attaching follows attachToRoot: with true, the inflated views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (FragmentBookingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_booking, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout params are not resolved against any container.
    return (FragmentBookingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_booking, null, false, component);
  }
}

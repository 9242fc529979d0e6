/*
 * Abstract binding for the item_purchase_history_list layout that exposes three table rows and
 * eight text views as final fields, so callers can fill them without findViewById. Instances come
 * from the inflate overloads, which all reach ViewDataBinding.inflateInternal with this layout id,
 * or from bind for an existing view. A concrete subclass supplies the eleven views through the
 * constructor.
 */
package com.rendalix.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rendalix.admin.R;

public abstract class ItemPurchaseHistoryListBinding extends ViewDataBinding {
  @NonNull
  public final TableRow amountRow;

  @NonNull
  public final TableRow outletRow;

  @NonNull
  public final TableRow productsRow;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final TextView outletLabel;

  @NonNull
  public final TextView productsLabel;

  @NonNull
  public final TextView outletText;

  @NonNull
  public final TextView productsText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView viewInvoiceText;

  /**
   * Parameters arrive in a fixed order, the three rows first and then the eight text views, and
   * each is renamed on assignment; for example, tvLblAmount becomes amountLabel and tvViewInvoice
   * becomes viewInvoiceText. A subclass that swaps two arguments of the same type still compiles
   * but binds the wrong view.
   */
  protected ItemPurchaseHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TableRow trAmount, TableRow trOutlet, TableRow trProducts, TextView tvAmount, TextView tvLblAmount,
      TextView tvLblOutlet, TextView tvLblProducts, TextView tvOutlet, TextView tvProducts, TextView tvTime,
      TextView tvViewInvoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountRow = trAmount;
    this.outletRow = trOutlet;
    this.productsRow = trProducts;
    this.amountText = tvAmount;
    this.amountLabel = tvLblAmount;
    this.outletLabel = tvLblOutlet;
    this.productsLabel = tvLblProducts;
    this.outletText = tvOutlet;
    this.productsText = tvProducts;
    this.timeText = tvTime;
    this.viewInvoiceText = tvViewInvoice;
  }

  @NonNull
  public static ItemPurchaseHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPurchaseHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchaseHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_purchase_history_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPurchaseHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the item detached. A caller that needs the XML
    // layout parameters applied should use the root overload with attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_purchase_history_list, null, false, component);
  }

  public static ItemPurchaseHistoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPurchaseHistoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class that wraps the view.
    return (ItemPurchaseHistoryListBinding)ViewDataBinding.bind(component, view, R.layout.item_purchase_history_list);
  }
}

/*
 * Declares three TextView handles for the item_transaction_details layout, together with the
 * inflate and bind entry points that produce them, all keyed to that layout id. No bindable
 * variables are declared, so the views are reached only through the final fields.
 */
package com.elbetec.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbetec.merchant.R;

public abstract class ItemTransactionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountItem;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView quantity;

  /**
   * The parameter order is amountItem, itemName, quantity, so a subclass must pass its views in
   * that order.
   */
  protected ItemTransactionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountItem, TextView itemName, TextView quantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountItem = amountItem;
    this.itemName = itemName;
    this.quantity = quantity;
  }

  @NonNull
  public static ItemTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal, which inflates item_transaction_details and returns its
    // binding. With a null root and attachToRoot false, the view comes back detached.
    return ViewDataBinding.<ItemTransactionDetailsBinding>inflateInternal(inflater, R.layout.item_transaction_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTransactionDetailsBinding>inflateInternal(inflater, R.layout.item_transaction_details, null, false, component);
  }

  /**
   * Wraps a view that is already inflated and uses the default component in place of an explicit
   * one.
   */
  public static ItemTransactionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransactionDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from item_transaction_details.
    return (ItemTransactionDetailsBinding)bind(component, view, R.layout.item_transaction_details);
  }
}

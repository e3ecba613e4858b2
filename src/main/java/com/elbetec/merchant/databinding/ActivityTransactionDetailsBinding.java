/*
 * Gives an activity typed access to the views of activity_transaction_details. These are text
 * views for item name, quantity, amount, date, discount, charge and total, a RecyclerView named
 * itemTransaction, and the binding of the included custom toolbar. The static factories inflate
 * R.layout.activity_transaction_details or wrap an inflated tree, and the concrete subclass fills
 * every field once.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elbetec.merchant.R;

public abstract class ActivityTransactionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView discountAmount;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final RecyclerView itemTransaction;

  @NonNull
  public final TextView quantity;

  /**
   * This field holds a nested binding rather than a view, because the toolbar comes from an
   * included layout; reach its views through this object.
   */
  @NonNull
  public final ToolbarCustomBinding toolbar;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView totalCharge;

  /**
   * Each argument is assigned to the field of the same name. Because six are TextViews, passing
   * them out of order would compile but show values in the wrong views.
   */
  protected ActivityTransactionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView amount, TextView dateTime, TextView discountAmount, TextView itemName, RecyclerView itemTransaction, TextView quantity, ToolbarCustomBinding toolbar, TextView totalAmount, TextView totalCharge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.dateTime = dateTime;
    this.discountAmount = discountAmount;
    this.itemName = itemName;
    this.itemTransaction = itemTransaction;
    this.quantity = quantity;
    this.toolbar = toolbar;
    this.totalAmount = totalAmount;
    this.totalCharge = totalCharge;
  }

  @NonNull
  public static ActivityTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the four-argument variant is only needed to pass a custom one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id ties this factory to activity_transaction_details, and
    // inflateInternal returns the binding typed for it.
    return ViewDataBinding.<ActivityTransactionDetailsBinding>inflateInternal(inflater, R.layout.activity_transaction_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so container layout params are not applied at inflation.
    return ViewDataBinding.<ActivityTransactionDetailsBinding>inflateInternal(inflater, R.layout.activity_transaction_details, null, false, component);
  }

  public static ActivityTransactionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransactionDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_transaction_details for the cast to succeed.
    return (ActivityTransactionDetailsBinding)bind(component, view, R.layout.activity_transaction_details);
  }
}

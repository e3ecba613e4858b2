/*
 * Gives typed access to six views of the activity_payment layout: an image, a container, three
 * text views and a toolbar. A subclass assigns the fields once through the protected constructor.
 * The inflate overloads build the tree from R.layout.activity_payment, detached or under a parent,
 * and the bind overloads wrap a view that is already inflated. The overloads without a component
 * argument forward to their twins with DataBindingUtil's default component.
 */
package com.elbetec.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbetec.merchant.R;

public abstract class ActivityPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout sendReceipt;

  @NonNull
  public final TextView textView9;

  /**
   * A plain appcompat Toolbar view, not an included binding, so it has no nested binding or
   * lifecycle forwarding.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView totalCashAmount;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The views arrive in
   * alphabetical field order, and a subclass must pass its slots in that order.
   */
  protected ActivityPaymentBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, ImageView imageView2, LinearLayout sendReceipt, TextView textView9,
      Toolbar toolbar, TextView totalAmount, TextView totalCashAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.sendReceipt = sendReceipt;
    this.textView9 = textView9;
    this.toolbar = toolbar;
    this.totalAmount = totalAmount;
    this.totalCashAmount = totalCashAmount;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and no attach; the caller decides where the root goes.
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, null, false, component);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, parent only supplies layout parameters and the root is not
    // added to it.
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, parent, attachToParent, component);
  }

  public static ActivityPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up a binding for view under the activity_payment id; the cast assumes that id maps to
    // this type.
    return (ActivityPaymentBinding)bind(component, view, R.layout.activity_payment);
  }
}

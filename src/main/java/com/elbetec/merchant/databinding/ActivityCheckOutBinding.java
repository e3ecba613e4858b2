/*
 * Exposes the checkout layout's views as typed, final fields: a container, a discount input, a
 * list, the included toolbar's binding and a total label. It also offers static factories that
 * inflate that layout or attach to a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout id, and both bind overloads end in the base
 * bind call. The data binding library therefore picks the concrete binding from the layout id.
 * Subclasses fill the fields once through the protected constructor.
 */
package com.elbetec.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetec.merchant.R;

public abstract class ActivityCheckOutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout checkoutLayout;

  @NonNull
  public final EditText discountAmount;

  @NonNull
  public final RecyclerView recyclerViewCheckout;

  /**
   * Holds the included toolbar layout's binding rather than a view, so the toolbar's own views are
   * reached through it.
   */
  @NonNull
  public final CheckoutToolbarBinding toolbar;

  @NonNull
  public final TextView totalAmount;

  /**
   * Subclasses pass views already located in the inflated tree. _localFieldCount tells the base
   * class how many observable local fields it tracks.
   */
  protected ActivityCheckOutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout checkoutLayout, EditText discountAmount, RecyclerView recyclerViewCheckout, CheckoutToolbarBinding toolbar, TextView totalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkoutLayout = checkoutLayout;
    this.discountAmount = discountAmount;
    this.recyclerViewCheckout = recyclerViewCheckout;
    this.toolbar = toolbar;
    this.totalAmount = totalAmount;
  }

  @NonNull
  public static ActivityCheckOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which tree is inflated and which binding class wraps it.
    return ViewDataBinding.<ActivityCheckOutBinding>inflateInternal(inflater, R.layout.activity_check_out, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckOutBinding>inflateInternal(inflater, R.layout.activity_check_out, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityCheckOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckOutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind call resolving a binding for the checkout layout id.
    return (ActivityCheckOutBinding)bind(component, view, R.layout.activity_check_out);
  }
}

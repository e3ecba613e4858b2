/*
 * Exposes the item-home layout's three buttons for categories, discounts and items as typed, final
 * fields. It also provides static factories that inflate the layout or attach to an existing view.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout's id, and both
 * bind overloads end in the base bind call. Subclasses fill the fields once through the protected
 * constructor.
 */
package com.elbetec.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbetec.merchant.R;

public abstract class ActivityItemHomeBinding extends ViewDataBinding {
  @NonNull
  public final Button categories;

  @NonNull
  public final Button discounts;

  @NonNull
  public final Button items;

  /**
   * Takes the three located buttons in alphabetical order, which differs from their slot order in
   * the subclass.
   */
  protected ActivityItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, Button categories, Button discounts, Button items) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categories = categories;
    this.discounts = discounts;
    this.items = items;
  }

  @NonNull
  public static ActivityItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityItemHomeBinding>inflateInternal(inflater, R.layout.activity_item_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityItemHomeBinding>inflateInternal(inflater, R.layout.activity_item_home, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityItemHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityItemHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind call resolving a binding for this layout id.
    return (ActivityItemHomeBinding)bind(component, view, R.layout.activity_item_home);
  }
}

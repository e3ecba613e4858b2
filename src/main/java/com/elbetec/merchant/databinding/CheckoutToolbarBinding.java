/*
 * Declares the typed handle for the checkout toolbar layout. It holds an ImageView, a
 * RelativeLayout and a TextView looked up by id, plus static methods that inflate that layout or
 * bind one of its existing roots. The overloads without a component argument delegate with the
 * default component, and the single-argument inflate uses no parent and no attach.
 */
package com.elbetec.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbetec.merchant.R;

public abstract class CheckoutToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView idBack;

  @NonNull
  public final RelativeLayout rlClear;

  @NonNull
  public final TextView tvCartCount;

  /**
   * Views arrive in alphabetical field order and are kept as given; the local field count goes
   * straight to the parent.
   */
  protected CheckoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView idBack, RelativeLayout rlClear, TextView tvCartCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idBack = idBack;
    this.rlClear = rlClear;
    this.tvCartCount = tvCartCount;
  }

  @NonNull
  public static CheckoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<CheckoutToolbarBinding>inflateInternal(inflater, R.layout.checkout_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static CheckoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must add the returned root to a container itself.
    return ViewDataBinding.<CheckoutToolbarBinding>inflateInternal(inflater, R.layout.checkout_toolbar, null, false, component);
  }

  public static CheckoutToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a checkout_toolbar layout for the cast to this type to hold.
    return (CheckoutToolbarBinding)bind(component, view, R.layout.checkout_toolbar);
  }
}

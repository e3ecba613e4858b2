/*
 * Offers only static factories for the tawk_fragment layout, since that layout exposes no
 * id-bearing views as fields. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.tawk_fragment, and the bind overloads end in the base class bind with that id.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). Callers reach the
 * content through the binding's root view.
 */
package com.elbetec.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbetec.merchant.R;

public abstract class TawkFragmentBinding extends ViewDataBinding {
  /**
   * Carries no fields; a subclass passes just its component, root and local field count.
   */
  protected TawkFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TawkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TawkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TawkFragmentBinding>inflateInternal(inflater, R.layout.tawk_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TawkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TawkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must add the returned root view to a
    // container.
    return ViewDataBinding.<TawkFragmentBinding>inflateInternal(inflater, R.layout.tawk_fragment, null, false, component);
  }

  public static TawkFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TawkFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (TawkFragmentBinding)bind(component, view, R.layout.tawk_fragment);
  }
}

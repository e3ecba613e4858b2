/*
 * Declares the typed handle for the main navigation content layout, which exposes no view fields.
 * Static methods inflate content_main_navigation or bind an existing root of it. The overloads
 * without a component supply the default one, and the single-argument inflate uses no parent and
 * no attach.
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

public abstract class ContentMainNavigationBinding extends ViewDataBinding {
  /**
   * Only passes the component, root and local field count to the parent; there are no views to
   * store.
   */
  protected ContentMainNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ContentMainNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMainNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root; false uses root only for layout
    // params, and a null root supplies neither.
    return ViewDataBinding.<ContentMainNavigationBinding>inflateInternal(inflater, R.layout.content_main_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static ContentMainNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMainNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentMainNavigationBinding>inflateInternal(inflater, R.layout.content_main_navigation, null, false, component);
  }

  public static ContentMainNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentMainNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a content_main_navigation root for the cast to succeed.
    return (ContentMainNavigationBinding)bind(component, view, R.layout.content_main_navigation);
  }
}

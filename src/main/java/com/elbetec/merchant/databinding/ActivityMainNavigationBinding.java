/*
 * Typed access to the activity_main_navigation layout, whose one named child is an included app
 * bar exposed as its own AppBarMainNavigationBinding. The static inflate and bind overloads all
 * resolve to R.layout.activity_main_navigation. The overloads without a component argument fill in
 * DataBindingUtil's default, while the deprecated ones pass the caller's component through.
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

public abstract class ActivityMainNavigationBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a plain View, so the app bar's own views and its rebinding are
   * reached through this object.
   */
  @NonNull
  public final AppBarMainNavigationBinding appBar;

  /**
   * Receives the child binding already built; the subclass then registers it as contained.
   */
  protected ActivityMainNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarMainNavigationBinding appBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
  }

  @NonNull
  public static ActivityMainNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only measured against its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainNavigationBinding>inflateInternal(inflater, R.layout.activity_main_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated tree stays detached.
    return ViewDataBinding.<ActivityMainNavigationBinding>inflateInternal(inflater, R.layout.activity_main_navigation, null, false, component);
  }

  public static ActivityMainNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_main_navigation layout.
    return (ActivityMainNavigationBinding)bind(component, view, R.layout.activity_main_navigation);
  }
}

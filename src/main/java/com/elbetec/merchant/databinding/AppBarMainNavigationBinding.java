/*
 * Declares the typed handle for the app bar layout, exposing its included content layout as a
 * nested binding. Static methods inflate the layout or bind an existing view of it. Every inflate
 * overload funnels into inflateInternal with the same layout resource; the shorter ones fill in
 * the default component, and the single-argument form also uses a null parent with no attach.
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

public abstract class AppBarMainNavigationBinding extends ViewDataBinding {
  @NonNull
  public final ContentMainNavigationBinding content;

  /**
   * The local field count goes straight to the parent; the subclass sets it to the number of
   * observed fields.
   */
  protected AppBarMainNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount, ContentMainNavigationBinding content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static AppBarMainNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarMainNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; the returned binding is for
    // the app_bar_main_navigation layout.
    return ViewDataBinding.<AppBarMainNavigationBinding>inflateInternal(inflater, R.layout.app_bar_main_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarMainNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarMainNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params from a container are not applied, and the caller must attach
    // the root itself.
    return ViewDataBinding.<AppBarMainNavigationBinding>inflateInternal(inflater, R.layout.app_bar_main_navigation, null, false, component);
  }

  public static AppBarMainNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarMainNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from this layout for the lookup by layout id to yield this
    // binding type.
    return (AppBarMainNavigationBinding)bind(component, view, R.layout.app_bar_main_navigation);
  }
}

/*
 * Exposes the category screen's toolbar, floating action button and the nested
 * ContentCategoryBinding of its included content layout. It also creates or attaches bindings for
 * R.layout.activity_category. Inflate overloads without a component use DataBindingUtil's default,
 * and bind expects a view tree inflated from activity_category.
 */
package com.elbetec.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.elbetec.merchant.R;

public abstract class ActivityCategoryBinding extends ViewDataBinding {
  /**
   * A binding, not a view: the included layout's views are reached through it, for example
   * content.getRoot().
   */
  @NonNull
  public final ContentCategoryBinding content;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount counts the observed children; ActivityCategoryBindingImpl passes 1 for the
   * included content binding.
   */
  protected ActivityCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ContentCategoryBinding content, FloatingActionButton fab, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.fab = fab;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root at once.
   */
  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCategoryBinding>inflateInternal(inflater, R.layout.activity_category, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCategoryBinding>inflateInternal(inflater, R.layout.activity_category, null, false, component);
  }

  public static ActivityCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view tree was inflated from activity_category.
    return (ActivityCategoryBinding)bind(component, view, R.layout.activity_category);
  }
}

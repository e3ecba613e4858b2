/*
 * Declares the typed handle for the category content layout, exposing its one RecyclerView. Static
 * methods inflate the content_category layout or bind an existing root of it. The overloads
 * without a component fill in the default one, and the single-argument inflate uses no parent and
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
import androidx.recyclerview.widget.RecyclerView;

import com.elbetec.merchant.R;

public abstract class ContentCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The RecyclerView is stored as given; the local field count goes to the parent.
   */
  protected ContentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ContentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ContentCategoryBinding>inflateInternal(inflater, R.layout.content_category, root, attachToRoot, component);
  }

  @NonNull
  public static ContentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller adds the root to a container.
    return ViewDataBinding.<ContentCategoryBinding>inflateInternal(inflater, R.layout.content_category, null, false, component);
  }

  public static ContentCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a content_category root; the result of the layout-id lookup is cast to this
    // type.
    return (ContentCategoryBinding)bind(component, view, R.layout.content_category);
  }
}

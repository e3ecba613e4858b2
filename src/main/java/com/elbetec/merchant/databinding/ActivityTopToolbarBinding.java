/*
 * Exposes the two image views of activity_top_toolbar, qrScan and search, as typed fields so a
 * host can attach click handling without id lookups. The static inflate methods build the views
 * from the layout resource, and bind wraps a tree that is already inflated. The concrete subclass
 * assigns both fields once in its constructor.
 */
package com.elbetec.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbetec.merchant.R;

public abstract class ActivityTopToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView qrScan;

  @NonNull
  public final ImageView search;

  /**
   * qrScan must be passed before search, since both are ImageViews and a swap would compile
   * silently.
   */
  protected ActivityTopToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView qrScan, ImageView search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrScan = qrScan;
    this.search = search;
  }

  @NonNull
  public static ActivityTopToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTopToolbarBinding>inflateInternal(inflater, R.layout.activity_top_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ActivityTopToolbarBinding>inflateInternal(inflater, R.layout.activity_top_toolbar, null, false, component);
  }

  public static ActivityTopToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_top_toolbar, because the cast narrows the
    // general binding returned by the base method.
    return (ActivityTopToolbarBinding)bind(component, view, R.layout.activity_top_toolbar);
  }
}

/*
 * Gives typed access to the title text and three image views of the toolbar_custom layout, plus
 * static factories that inflate or bind it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.toolbar_custom, and both bind overloads end in the
 * base class bind with that id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The subclass created there fills the fields through the
 * protected constructor.
 */
package com.elbetec.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbetec.merchant.R;

public abstract class ToolbarCustomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView deleteItem;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ImageView shareRec;

  /**
   * The fields are final and set only here; the local field count passes unchanged to
   * ViewDataBinding.
   */
  protected ToolbarCustomBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backBtn, ImageView deleteItem, TextView itemTitle, ImageView shareRec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.deleteItem = deleteItem;
    this.itemTitle = itemTitle;
    this.shareRec = shareRec;
  }

  @NonNull
  public static ToolbarCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ToolbarCustomBinding>inflateInternal(inflater, R.layout.toolbar_custom, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarCustomBinding>inflateInternal(inflater, R.layout.toolbar_custom, null, false, component);
  }

  public static ToolbarCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarCustomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarCustomBinding)bind(component, view, R.layout.toolbar_custom);
  }
}

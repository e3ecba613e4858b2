/*
 * Exposes the views of the custom_add_toolbar layout as typed fields, and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.custom_add_toolbar, and both bind
 * overloads end in the base class bind with the same id. The concrete subclass created there
 * passes the view instances to the protected constructor. Overloads without a component argument
 * use DataBindingUtil.getDefaultComponent().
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

public abstract class CustomAddToolbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountAdd;

  @NonNull
  public final TextView amountAddEdit;

  @NonNull
  public final ImageView idBack;

  @NonNull
  public final RelativeLayout rlSaveAmount;

  /**
   * Stores the views handed in by a subclass; the fields are final, so each keeps the same view
   * for the binding's whole life, and _localFieldCount passes unchanged to ViewDataBinding.
   */
  protected CustomAddToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView amountAdd, TextView amountAddEdit, ImageView idBack, RelativeLayout rlSaveAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountAdd = amountAdd;
    this.amountAddEdit = amountAddEdit;
    this.idBack = idBack;
    this.rlSaveAmount = rlSaveAmount;
  }

  @NonNull
  public static CustomAddToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomAddToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false and a non-null root,
    // root only supplies layout params and the caller adds the view.
    return ViewDataBinding.<CustomAddToolbarBinding>inflateInternal(inflater, R.layout.custom_add_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static CustomAddToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomAddToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomAddToolbarBinding>inflateInternal(inflater, R.layout.custom_add_toolbar, null, false, component);
  }

  public static CustomAddToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomAddToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomAddToolbarBinding)bind(component, view, R.layout.custom_add_toolbar);
  }
}

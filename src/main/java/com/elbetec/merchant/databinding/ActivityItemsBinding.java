/*
 * Exposes the four views of the activity_items layout as typed, non-null fields, and offers static
 * ways to get an instance: either inflate that layout or bind a root view that is already
 * inflated. Every inflate overload ends in inflateInternal with R.layout.activity_items, and both
 * bind overloads end in the library's bind with the same layout id. The object returned is
 * therefore built by the data binding library, which fills these fields through the protected
 * constructor.
 */
package com.elbetec.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.elbetec.merchant.R;

public abstract class ActivityItemsBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LinearLayout itemIsEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores each located view as given in its final field; the fields never change after
   * construction.
   */
  protected ActivityItemsBinding(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton fab, LinearLayout itemIsEmpty, RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.itemIsEmpty = itemIsEmpty;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default binding component comes from DataBindingUtil, so callers of this overload never
    // pass one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityItemsBinding>inflateInternal(inflater, R.layout.activity_items, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated tree stays detached and its root gets no
    // layout parameters from a container.
    return ViewDataBinding.<ActivityItemsBinding>inflateInternal(inflater, R.layout.activity_items, null, false, component);
  }

  public static ActivityItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_items layout.
    return (ActivityItemsBinding)bind(component, view, R.layout.activity_items);
  }
}

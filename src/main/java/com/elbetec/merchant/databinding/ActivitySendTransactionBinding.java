/*
 * Gives typed access to the activity_send_transaction layout: two LinearLayouts and the binding of
 * an included toolbar. A subclass assigns them once through the protected constructor. The inflate
 * overloads build the tree from that layout, detached or under a parent, and the bind overloads
 * wrap an inflated view. Each overload without a component argument forwards with
 * DataBindingUtil's default component, so all paths reach the base class with this layout id.
 */
package com.elbetec.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbetec.merchant.R;

public abstract class ActivitySendTransactionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout newSale;

  @NonNull
  public final LinearLayout sendMessage;

  /**
   * Holds the binding of the included tool_bar layout, not a Toolbar view; its fields give the
   * toolbar's widgets.
   */
  @NonNull
  public final ToolBarBinding toolbar;

  /**
   * Arguments come in alphabetical field order; _localFieldCount is the number of observable
   * fields the base class tracks.
   */
  protected ActivitySendTransactionBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, LinearLayout newSale, LinearLayout sendMessage,
      ToolBarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newSale = newSale;
    this.sendMessage = sendMessage;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySendTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach returns a detached root for the caller to place.
    return ViewDataBinding.<ActivitySendTransactionBinding>inflateInternal(inflater, R.layout.activity_send_transaction, null, false, component);
  }

  @NonNull
  public static ActivitySendTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent becomes the real parent only when attachToParent is true; otherwise it only supplies
    // layout parameters.
    return ViewDataBinding.<ActivitySendTransactionBinding>inflateInternal(inflater, R.layout.activity_send_transaction, parent, attachToParent, component);
  }

  public static ActivitySendTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendTransactionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up a binding for view under the activity_send_transaction id; the cast assumes that id
    // maps to this type.
    return (ActivitySendTransactionBinding)bind(component, view, R.layout.activity_send_transaction);
  }
}

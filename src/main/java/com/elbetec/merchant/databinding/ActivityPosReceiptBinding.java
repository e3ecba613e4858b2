/*
 * Gives typed access to the activity_pos_receipt layout: a RecyclerView and the binding of an
 * included toolbar. A subclass assigns both once through the protected constructor. The inflate
 * overloads build the tree from that layout, detached or under a parent, and the bind overloads
 * wrap an inflated view. Each overload without a component argument forwards with
 * DataBindingUtil's default component.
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

public abstract class ActivityPosReceiptBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerReceipt;

  /**
   * Holds the binding of the included tool_bar layout rather than a Toolbar view, so the toolbar's
   * widgets are its fields.
   */
  @NonNull
  public final ToolBarBinding toolbar;

  /**
   * Arguments follow alphabetical field order; _localFieldCount is the number of observable fields
   * the base class tracks.
   */
  protected ActivityPosReceiptBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, RecyclerView recyclerReceipt, ToolBarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerReceipt = recyclerReceipt;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPosReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPosReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach gives a detached root for the caller to place.
    return ViewDataBinding.<ActivityPosReceiptBinding>inflateInternal(inflater, R.layout.activity_pos_receipt, null, false, component);
  }

  @NonNull
  public static ActivityPosReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPosReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies layout parameters; it becomes the real parent only when attachToParent is
    // true.
    return ViewDataBinding.<ActivityPosReceiptBinding>inflateInternal(inflater, R.layout.activity_pos_receipt, parent, attachToParent, component);
  }

  public static ActivityPosReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPosReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up a binding for view under the activity_pos_receipt id; the cast assumes that id maps
    // to this type.
    return (ActivityPosReceiptBinding)bind(component, view, R.layout.activity_pos_receipt);
  }
}

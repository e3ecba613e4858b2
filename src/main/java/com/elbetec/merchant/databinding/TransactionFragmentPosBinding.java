/*
 * Gives typed access to the views of the transaction_fragment_pos layout: a label for the empty
 * state, an items container, a scroll view and a RecyclerView for the transaction list. Each
 * inflate and bind factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.transaction_fragment_pos, and the overloads without a component fall back to
 * DataBindingUtil's default component. A concrete subclass locates the views and passes them to
 * the protected constructor in a fixed order.
 */
package com.elbetec.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetec.merchant.R;

public abstract class TransactionFragmentPosBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyTransaction;

  @NonNull
  public final LinearLayout itemsContent;

  @NonNull
  public final ScrollView scrollRec;

  @NonNull
  public final RecyclerView transRecyclerview;

  /**
   * The count goes to ViewDataBinding unchanged, and the four views are stored once in final
   * fields in parameter order.
   */
  protected TransactionFragmentPosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emptyTransaction, LinearLayout itemsContent,
      ScrollView scrollRec, RecyclerView transRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTransaction = emptyTransaction;
    this.itemsContent = itemsContent;
    this.scrollRec = scrollRec;
    this.transRecyclerview = transRecyclerview;
  }

  @NonNull
  public static TransactionFragmentPosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransactionFragmentPosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // its layout parameters.
    return ViewDataBinding.<TransactionFragmentPosBinding>inflateInternal(inflater, R.layout.transaction_fragment_pos, root, attachToRoot, component);
  }

  @NonNull
  public static TransactionFragmentPosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransactionFragmentPosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the view comes back detached, and the caller must attach it.
    return ViewDataBinding.<TransactionFragmentPosBinding>inflateInternal(inflater, R.layout.transaction_fragment_pos, null, false, component);
  }

  public static TransactionFragmentPosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransactionFragmentPosBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a transaction_fragment_pos layout for this cast to hold.
    return (TransactionFragmentPosBinding)bind(component, view, R.layout.transaction_fragment_pos);
  }
}

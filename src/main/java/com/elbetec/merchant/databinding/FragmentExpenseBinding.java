/*
 * Holds typed references to the seven id-bearing views of fragment_expense, among them a Spinner,
 * a RecyclerView, a ScrollView and a FloatingActionButton, and provides static ways to obtain
 * them. The inflate overloads all finish in ViewDataBinding.inflateInternal with
 * R.layout.fragment_expense, and the bind overloads finish in the base class bind with the same
 * id. The subclass created there fills the fields through the protected constructor. Callers that
 * give no component get DataBindingUtil.getDefaultComponent().
 */
package com.elbetec.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.elbetec.merchant.R;

public abstract class FragmentExpenseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addLinear;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TextView noItemFound;

  @NonNull
  public final RecyclerView recyclerViewExpend;

  @NonNull
  public final ScrollView scrollRec;

  @NonNull
  public final Spinner thisMonth;

  @NonNull
  public final TextView totalExpenditure;

  /**
   * The fields are final and set only here, so they keep the same view objects for the binding's
   * whole life; the local field count goes unchanged to ViewDataBinding.
   */
  protected FragmentExpenseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout addLinear, FloatingActionButton fab, TextView noItemFound, RecyclerView recyclerViewExpend, ScrollView scrollRec, Spinner thisMonth, TextView totalExpenditure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addLinear = addLinear;
    this.fab = fab;
    this.noItemFound = noItemFound;
    this.recyclerViewExpend = recyclerViewExpend;
    this.scrollRec = scrollRec;
    this.thisMonth = thisMonth;
    this.totalExpenditure = totalExpenditure;
  }

  @NonNull
  public static FragmentExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Suited to fragment code that has a container: passing attachToRoot false lets the
    // container's layout params apply while leaving the actual add to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExpenseBinding>inflateInternal(inflater, R.layout.fragment_expense, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params from XML are not generated, and the returned view
    // must be added to a container by the caller.
    return ViewDataBinding.<FragmentExpenseBinding>inflateInternal(inflater, R.layout.fragment_expense, null, false, component);
  }

  public static FragmentExpenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExpenseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentExpenseBinding)bind(component, view, R.layout.fragment_expense);
  }
}

/*
 * Holds typed references to the views of the fragment_new_commission layout, mostly TextViews plus
 * two LinearLayouts and a ProgressBar. Its static factories either inflate that layout or wrap a
 * view that is already inflated, and they all end in ViewDataBinding with
 * R.layout.fragment_new_commission. The protected constructor stores each view once in a final
 * field, and no bindable variable is declared.
 */
package com.elbetec.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbetec.merchant.R;

public abstract class FragmentNewCommissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView closingBalance;

  @NonNull
  public final TextView closingFloat;

  @NonNull
  public final TextView commis;

  @NonNull
  public final TextView commissionMonth;

  @NonNull
  public final TextView currentCommission;

  @NonNull
  public final TextView lastPayout;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView noInternet;

  @NonNull
  public final TextView openingBalance;

  @NonNull
  public final TextView openingFloat;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final TextView thisMonth;

  @NonNull
  public final TextView totalCharge;

  @NonNull
  public final TextView totalCommission;

  /**
   * Arguments must follow this exact order. Most of them are TextViews, so swapping two still
   * compiles but sends text to the wrong view.
   */
  protected FragmentNewCommissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView closingBalance, TextView closingFloat, TextView commis,
      TextView commissionMonth, TextView currentCommission, TextView lastPayout,
      LinearLayout mainLayout, TextView noInternet, TextView openingBalance, TextView openingFloat,
      ProgressBar progressBar, LinearLayout textLayout, TextView thisMonth, TextView totalCharge,
      TextView totalCommission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closingBalance = closingBalance;
    this.closingFloat = closingFloat;
    this.commis = commis;
    this.commissionMonth = commissionMonth;
    this.currentCommission = currentCommission;
    this.lastPayout = lastPayout;
    this.mainLayout = mainLayout;
    this.noInternet = noInternet;
    this.openingBalance = openingBalance;
    this.openingFloat = openingFloat;
    this.progressBar = progressBar;
    this.textLayout = textLayout;
    this.thisMonth = thisMonth;
    this.totalCharge = totalCharge;
    this.totalCommission = totalCommission;
  }

  /**
   * Delegates to the four-argument form with DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentNewCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only takes its layout
    // parameters from it.
    return ViewDataBinding.<FragmentNewCommissionBinding>inflateInternal(inflater, R.layout.fragment_new_commission, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root element's layout_ attributes only take effect once
    // the caller adds the view to a parent.
    return ViewDataBinding.<FragmentNewCommissionBinding>inflateInternal(inflater, R.layout.fragment_new_commission, null, false, component);
  }

  public static FragmentNewCommissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewCommissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.fragment_new_commission.
    return (FragmentNewCommissionBinding)bind(component, view, R.layout.fragment_new_commission);
  }
}

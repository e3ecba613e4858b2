/*
 * Exposes the deposit layout's views as typed, final fields: an amount input, a balance label, a
 * deposit button, an ad container, an ad view, a phone input and a toolbar. It also provides
 * static factories that inflate the layout or attach to an existing view. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout's id, and both bind overloads end in
 * the base bind call. Subclasses fill the fields once through the protected constructor.
 */
package com.elbetec.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

import com.elbetec.merchant.R;

public abstract class ActivityDepositeBinding extends ViewDataBinding {
  @NonNull
  public final EditText amountTxt;

  @NonNull
  public final TextView balanceTxt;

  @NonNull
  public final Button depositBtn;

  @NonNull
  public final LinearLayout layoutAd;

  /**
   * A banner view from the Google Mobile Ads library, held inside layoutAd.
   */
  @NonNull
  public final AdView mAdView;

  @NonNull
  public final EditText phoneNumber;

  /**
   * A plain AppCompat Toolbar view from this layout, not an included layout's binding.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes the located views in alphabetical field order, which differs from their slot order in
   * the subclass.
   */
  protected ActivityDepositeBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText amountTxt, TextView balanceTxt, Button depositBtn, LinearLayout layoutAd, AdView mAdView, EditText phoneNumber, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTxt = amountTxt;
    this.balanceTxt = balanceTxt;
    this.depositBtn = depositBtn;
    this.layoutAd = layoutAd;
    this.mAdView = mAdView;
    this.phoneNumber = phoneNumber;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityDepositeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDepositeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDepositeBinding>inflateInternal(inflater, R.layout.activity_deposite, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDepositeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDepositeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDepositeBinding>inflateInternal(inflater, R.layout.activity_deposite, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityDepositeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDepositeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind call resolving a binding for the deposit layout id.
    return (ActivityDepositeBinding)bind(component, view, R.layout.activity_deposite);
  }
}

/*
 * Gives typed access to the views of activity_with_draw. These include two parallel view groups
 * (paymentMtn, mtnImg, viewMtn, btnMtnConfirm and paymentAirtel, airtelImg, viewAirtel,
 * btnWithAirtel), amount, code and phone-number inputs, a balance text view, a toolbar, an AdView
 * and a layoutAd LinearLayout. The static factories inflate R.layout.activity_with_draw or wrap an
 * existing tree. The concrete subclass assigns all sixteen final fields once in the constructor.
 */
package com.elbetec.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

import com.elbetec.merchant.R;

public abstract class ActivityWithDrawBinding extends ViewDataBinding {
  @NonNull
  public final ImageView airtelImg;

  @NonNull
  public final EditText amountTxt;

  @NonNull
  public final TextView balanceTxt;

  @NonNull
  public final Button btnMtnConfirm;

  @NonNull
  public final Button btnWithAirtel;

  @NonNull
  public final EditText codeTxt;

  @NonNull
  public final LinearLayout layoutAd;

  /**
   * AdView is the Google Mobile Ads banner view. This binding only exposes it and makes no ad
   * request itself.
   */
  @NonNull
  public final AdView mAdView;

  @NonNull
  public final ImageView mtnImg;

  @NonNull
  public final LinearLayout paymentAirtel;

  @NonNull
  public final LinearLayout paymentMtn;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final EditText phoneNumberTxt;

  @NonNull
  public final Toolbar toolbar;

  /**
   * viewAirtel and viewMtn are typed as plain View, so only View methods such as setVisibility
   * apply without a cast.
   */
  @NonNull
  public final View viewAirtel;

  @NonNull
  public final View viewMtn;

  /**
   * Each argument is assigned to the field of the same name. Views of the same type, such as the
   * four EditTexts, would compile in swapped order but bind the wrong views.
   */
  protected ActivityWithDrawBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView airtelImg, EditText amountTxt, TextView balanceTxt, Button btnMtnConfirm, Button btnWithAirtel, EditText codeTxt, LinearLayout layoutAd, AdView mAdView, ImageView mtnImg, LinearLayout paymentAirtel, LinearLayout paymentMtn, EditText phoneNumber, EditText phoneNumberTxt, Toolbar toolbar, View viewAirtel, View viewMtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.airtelImg = airtelImg;
    this.amountTxt = amountTxt;
    this.balanceTxt = balanceTxt;
    this.btnMtnConfirm = btnMtnConfirm;
    this.btnWithAirtel = btnWithAirtel;
    this.codeTxt = codeTxt;
    this.layoutAd = layoutAd;
    this.mAdView = mAdView;
    this.mtnImg = mtnImg;
    this.paymentAirtel = paymentAirtel;
    this.paymentMtn = paymentMtn;
    this.phoneNumber = phoneNumber;
    this.phoneNumberTxt = phoneNumberTxt;
    this.toolbar = toolbar;
    this.viewAirtel = viewAirtel;
    this.viewMtn = viewMtn;
  }

  @NonNull
  public static ActivityWithDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout params for the inflated view.
    return ViewDataBinding.<ActivityWithDrawBinding>inflateInternal(inflater, R.layout.activity_with_draw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, and the caller must attach the returned root.
    return ViewDataBinding.<ActivityWithDrawBinding>inflateInternal(inflater, R.layout.activity_with_draw, null, false, component);
  }

  public static ActivityWithDrawBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_with_draw, so no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithDrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result and succeeds only for a view from this layout.
    return (ActivityWithDrawBinding)bind(component, view, R.layout.activity_with_draw);
  }
}

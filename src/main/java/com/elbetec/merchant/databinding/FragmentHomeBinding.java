/*
 * Gives typed access to the views of the fragment_home layout and to one bindable HomeFragment
 * variable, on top of the androidx ViewDataBinding base class. The static inflate and bind
 * factories all end in ViewDataBinding, either inflating R.layout.fragment_home or wrapping a view
 * tree that is already inflated, and they return the result cast to this abstract type, so the
 * object is always a subclass instance. The protected constructor receives the views already
 * looked up and stores them in final fields, so the references never change after construction.
 * The home variable lives in mHome: getHome reads it, and writing is left to the subclass's
 * setHome.
 */
package com.elbetec.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbetec.merchant.R;
import com.elbetec.merchant.activities.ui.home.HomeFragment;

/**
 * Abstract because setHome, and the rebind logic it may trigger, belong to the concrete subclass.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * The NonNull view fields below are public and final, so fragment code reads views straight from
   * the binding instead of calling findViewById.
   */
  @NonNull
  public final FrameLayout addFloatFrame;

  @NonNull
  public final ImageView addFloatImage1;

  @NonNull
  public final ImageView addFloatImage2;

  @NonNull
  public final TextView addFloatTxt;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final LinearLayout arch;

  @NonNull
  public final ImageView badgeIconButton;

  @NonNull
  public final CoordinatorLayout bgLayout;

  @NonNull
  public final CoordinatorLayout bottomSheet;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bottomToolbar;

  /**
   * Typed as AppCompatTextView, unlike the other text fields, which are plain TextView.
   */
  @NonNull
  public final AppCompatTextView counter;

  @NonNull
  public final FrameLayout counterRelative;

  @NonNull
  public final FrameLayout depositFrame;

  @NonNull
  public final ImageView depositImage1;

  @NonNull
  public final ImageView depositImage2;

  @NonNull
  public final TextView depositLabel;

  @NonNull
  public final TextView depositTxt;

  @NonNull
  public final RelativeLayout designBottomSheet;

  @NonNull
  public final TextView floatBalanceTxt;

  @NonNull
  public final TextView floatLabel;

  @NonNull
  public final FrameLayout fmCollect;

  @NonNull
  public final FrameLayout fmPay;

  @NonNull
  public final ImageView iconCollect;

  @NonNull
  public final ImageView imgCollect;

  @NonNull
  public final ImageView imgPay;

  @NonNull
  public final FrameLayout loanbtn;

  @NonNull
  public final ImageView loanbtn1;

  @NonNull
  public final ImageView loanbtn2;

  @NonNull
  public final TextView loanbtn3;

  @NonNull
  public final FrameLayout mobiletopup;

  @NonNull
  public final ImageView mobiletopup1;

  @NonNull
  public final ImageView mobiletopup2;

  @NonNull
  public final TextView mobiletopup3;

  @NonNull
  public final ImageView openmenu;

  @NonNull
  public final ImageView payIcon;

  @NonNull
  public final FrameLayout paybillbtn;

  @NonNull
  public final ImageView paybillbtn1;

  @NonNull
  public final ImageView paybillbtn2;

  @NonNull
  public final TextView paybillbtn3;

  @NonNull
  public final FrameLayout posLinear;

  @NonNull
  public final ImageView posLinear1;

  @NonNull
  public final ImageView posLinear2;

  @NonNull
  public final TextView posLinear3;

  @NonNull
  public final FrameLayout sendFloat;

  @NonNull
  public final ImageView sharefloat1;

  @NonNull
  public final ImageView sharefloat2;

  @NonNull
  public final TextView sharefloat3;

  @NonNull
  public final Toolbar toolbarMatch;

  @NonNull
  public final Button transactionSummary;

  @NonNull
  public final TextView txtCollect;

  @NonNull
  public final TextView txtPay;

  @NonNull
  public final TextView username;

  @NonNull
  public final TextView welcome;

  @NonNull
  public final FrameLayout withdrawFrame;

  @NonNull
  public final ImageView withdrawImage1;

  @NonNull
  public final ImageView withdrawImage2;

  @NonNull
  public final TextView withdrawLabel;

  @NonNull
  public final TextView withdrawTxt;

  /**
   * Backs the layout variable named home. It is protected so the subclass can assign it, and it
   * stays null until setHome or setVariable stores a value.
   */
  @Bindable
  protected HomeFragment mHome;

  /**
   * Callers must pass the views in exactly this parameter order. Many neighbouring parameters
   * share a type, such as the ImageView pairs, so a swapped argument still compiles but wires the
   * wrong view into a field.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout addFloatFrame, ImageView addFloatImage1, ImageView addFloatImage2,
      TextView addFloatTxt, TextView amountText, LinearLayout arch, ImageView badgeIconButton,
      CoordinatorLayout bgLayout, CoordinatorLayout bottomSheet, View bottomToolbar,
      AppCompatTextView counter, FrameLayout counterRelative, FrameLayout depositFrame,
      ImageView depositImage1, ImageView depositImage2, TextView depositLabel, TextView depositTxt,
      RelativeLayout designBottomSheet, TextView floatBalanceTxt, TextView floatLabel,
      FrameLayout fmCollect, FrameLayout fmPay, ImageView iconCollect, ImageView imgCollect,
      ImageView imgPay, FrameLayout loanbtn, ImageView loanbtn1, ImageView loanbtn2,
      TextView loanbtn3, FrameLayout mobiletopup, ImageView mobiletopup1, ImageView mobiletopup2,
      TextView mobiletopup3, ImageView openmenu, ImageView payIcon, FrameLayout paybillbtn,
      ImageView paybillbtn1, ImageView paybillbtn2, TextView paybillbtn3, FrameLayout posLinear,
      ImageView posLinear1, ImageView posLinear2, TextView posLinear3, FrameLayout sendFloat,
      ImageView sharefloat1, ImageView sharefloat2, TextView sharefloat3, Toolbar toolbarMatch,
      Button transactionSummary, TextView txtCollect, TextView txtPay, TextView username,
      TextView welcome, FrameLayout withdrawFrame, ImageView withdrawImage1,
      ImageView withdrawImage2, TextView withdrawLabel, TextView withdrawTxt) {
    // The base class gets the binding component, the root view and the number of observed local
    // fields before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addFloatFrame = addFloatFrame;
    this.addFloatImage1 = addFloatImage1;
    this.addFloatImage2 = addFloatImage2;
    this.addFloatTxt = addFloatTxt;
    this.amountText = amountText;
    this.arch = arch;
    this.badgeIconButton = badgeIconButton;
    this.bgLayout = bgLayout;
    this.bottomSheet = bottomSheet;
    this.bottomToolbar = bottomToolbar;
    this.counter = counter;
    this.counterRelative = counterRelative;
    this.depositFrame = depositFrame;
    this.depositImage1 = depositImage1;
    this.depositImage2 = depositImage2;
    this.depositLabel = depositLabel;
    this.depositTxt = depositTxt;
    this.designBottomSheet = designBottomSheet;
    this.floatBalanceTxt = floatBalanceTxt;
    this.floatLabel = floatLabel;
    this.fmCollect = fmCollect;
    this.fmPay = fmPay;
    this.iconCollect = iconCollect;
    this.imgCollect = imgCollect;
    this.imgPay = imgPay;
    this.loanbtn = loanbtn;
    this.loanbtn1 = loanbtn1;
    this.loanbtn2 = loanbtn2;
    this.loanbtn3 = loanbtn3;
    this.mobiletopup = mobiletopup;
    this.mobiletopup1 = mobiletopup1;
    this.mobiletopup2 = mobiletopup2;
    this.mobiletopup3 = mobiletopup3;
    this.openmenu = openmenu;
    this.payIcon = payIcon;
    this.paybillbtn = paybillbtn;
    this.paybillbtn1 = paybillbtn1;
    this.paybillbtn2 = paybillbtn2;
    this.paybillbtn3 = paybillbtn3;
    this.posLinear = posLinear;
    this.posLinear1 = posLinear1;
    this.posLinear2 = posLinear2;
    this.posLinear3 = posLinear3;
    this.sendFloat = sendFloat;
    this.sharefloat1 = sharefloat1;
    this.sharefloat2 = sharefloat2;
    this.sharefloat3 = sharefloat3;
    this.toolbarMatch = toolbarMatch;
    this.transactionSummary = transactionSummary;
    this.txtCollect = txtCollect;
    this.txtPay = txtPay;
    this.username = username;
    this.welcome = welcome;
    this.withdrawFrame = withdrawFrame;
    this.withdrawImage1 = withdrawImage1;
    this.withdrawImage2 = withdrawImage2;
    this.withdrawLabel = withdrawLabel;
    this.withdrawTxt = withdrawTxt;
  }

  /**
   * Returns whatever setHome last stored, or null if it was never called.
   */
  public HomeFragment getHome() {
    return mHome;
  }

  /**
   * Each subclass decides what storing the fragment does; FragmentHomeBindingImpl only assigns
   * mHome and schedules no rebind.
   */
  public abstract void setHome(HomeFragment home);

  /**
   * Uses DataBindingUtil's default component, so it behaves like the four-argument form called
   * with that component.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The attachToRoot argument decides whether the new tree is added to root or only uses root for
   * its layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, through the two-argument overload and the default component.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and attachToRoot false, LayoutInflater does not apply the root element's
   * layout_ attributes until the caller adds the view to a parent.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from fragment_home, using the default component.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.fragment_home; the base bind call picks the
    // binding class for that layout id.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}

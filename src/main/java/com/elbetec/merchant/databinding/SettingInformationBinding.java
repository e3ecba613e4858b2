/*
 * Exposes the views of the setting_information layout as final public fields. The protected
 * constructor assigns every field once, from arguments that follow the fields' ASCII-sorted order,
 * so phoneNumber comes before phoneText and phonenumber. SettingInformationBindingImpl supplies
 * these arguments from its mapped view array. The static inflate overloads create the binding for
 * R.layout.setting_information, and bind attaches it to a tree that is already inflated. The
 * variants that take no component use DataBindingUtil.getDefaultComponent().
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

/**
 * Abstract, so instances come only from the static factories or from a subclass such as
 * SettingInformationBindingImpl.
 */
public abstract class SettingInformationBinding extends ViewDataBinding {
  @NonNull
  public final TextView appData;

  @NonNull
  public final TextView appPin;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final TextView chagesTxt;

  @NonNull
  public final ImageView chargeIcon;

  @NonNull
  public final ImageView commissionIcon;

  /**
   * commissionStrure, dividerAppData, dividerAppPin, dividerAppVersion, emailAddress and
   * transactionCharges are the six fields whose views the Impl locates by binding tag instead of
   * by id.
   */
  @NonNull
  public final RelativeLayout commissionStrure;

  @NonNull
  public final TextView commissionTxt;

  @NonNull
  public final ImageView dataIcon;

  @NonNull
  public final RelativeLayout dividerAppData;

  @NonNull
  public final RelativeLayout dividerAppPin;

  @NonNull
  public final RelativeLayout dividerAppVersion;

  @NonNull
  public final TextView email;

  @NonNull
  public final RelativeLayout emailAddress;

  @NonNull
  public final ImageView emailIcon;

  @NonNull
  public final TextView firstnameText;

  @NonNull
  public final TextView fullname;

  @NonNull
  public final ImageView kycImg;

  @NonNull
  public final TextView kycProgress;

  @NonNull
  public final RelativeLayout kycRelatives;

  @NonNull
  public final TextView kycTxt;

  @NonNull
  public final TextView language;

  @NonNull
  public final ImageView languageImg;

  @NonNull
  public final RelativeLayout languageRelative;

  @NonNull
  public final TextView languageTxt;

  @NonNull
  public final TextView logout;

  @NonNull
  public final ImageView logoutImg;

  @NonNull
  public final RelativeLayout logoutRelatives;

  @NonNull
  public final TextView logoutTxt;

  /**
   * Typed as ImageView, so TextView setters are not available on this field.
   */
  @NonNull
  public final ImageView nameTxt;

  /**
   * phoneNumber (a TextView) and phonenumber (an ImageView) differ only in letter case; choose
   * between them by type when editing.
   */
  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final ImageView phonenumber;

  @NonNull
  public final ImageView pinIcon;

  /**
   * relativeCharges, relativeCommission, relativeData, relativePin, relativeSponsorid and
   * relativeVersion come from the id-mapped slots 25, 29, 37, 41, 8 and 45.
   */
  @NonNull
  public final RelativeLayout relativeCharges;

  @NonNull
  public final RelativeLayout relativeCommission;

  @NonNull
  public final RelativeLayout relativeData;

  @NonNull
  public final RelativeLayout relativePin;

  @NonNull
  public final RelativeLayout relativeSponsorid;

  @NonNull
  public final RelativeLayout relativeVersion;

  @NonNull
  public final TextView reset;

  @NonNull
  public final ImageView resetImg;

  @NonNull
  public final RelativeLayout resetRelative;

  @NonNull
  public final TextView resetTxt;

  @NonNull
  public final TextView setpin;

  @NonNull
  public final ImageView spnosrIcon;

  @NonNull
  public final TextView sponsorid;

  @NonNull
  public final TextView sponsoridText;

  @NonNull
  public final RelativeLayout transactionCharges;

  /**
   * tvNumber5 to tvNumber8 are TextViews that the Impl reads from slots 47, 27, 31 and 39
   * respectively.
   */
  @NonNull
  public final TextView tvNumber5;

  @NonNull
  public final TextView tvNumber6;

  @NonNull
  public final TextView tvNumber7;

  @NonNull
  public final TextView tvNumber8;

  @NonNull
  public final TextView userEmail;

  @NonNull
  public final ImageView versionIcon;

  protected SettingInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appData, TextView appPin, TextView appVersion, TextView chagesTxt,
      ImageView chargeIcon, ImageView commissionIcon, RelativeLayout commissionStrure,
      TextView commissionTxt, ImageView dataIcon, RelativeLayout dividerAppData,
      RelativeLayout dividerAppPin, RelativeLayout dividerAppVersion, TextView email,
      RelativeLayout emailAddress, ImageView emailIcon, TextView firstnameText, TextView fullname,
      ImageView kycImg, TextView kycProgress, RelativeLayout kycRelatives, TextView kycTxt,
      TextView language, ImageView languageImg, RelativeLayout languageRelative,
      TextView languageTxt, TextView logout, ImageView logoutImg, RelativeLayout logoutRelatives,
      TextView logoutTxt, ImageView nameTxt, TextView phoneNumber, TextView phoneText,
      ImageView phonenumber, ImageView pinIcon, RelativeLayout relativeCharges,
      RelativeLayout relativeCommission, RelativeLayout relativeData, RelativeLayout relativePin,
      RelativeLayout relativeSponsorid, RelativeLayout relativeVersion, TextView reset,
      ImageView resetImg, RelativeLayout resetRelative, TextView resetTxt, TextView setpin,
      ImageView spnosrIcon, TextView sponsorid, TextView sponsoridText,
      RelativeLayout transactionCharges, TextView tvNumber5, TextView tvNumber6, TextView tvNumber7,
      TextView tvNumber8, TextView userEmail, ImageView versionIcon) {
    // _localFieldCount sizes ViewDataBinding's set of observed local fields; the Impl passes 0
    // because it observes none.
    super(_bindingComponent, _root, _localFieldCount);
    this.appData = appData;
    this.appPin = appPin;
    this.appVersion = appVersion;
    this.chagesTxt = chagesTxt;
    this.chargeIcon = chargeIcon;
    this.commissionIcon = commissionIcon;
    this.commissionStrure = commissionStrure;
    this.commissionTxt = commissionTxt;
    this.dataIcon = dataIcon;
    this.dividerAppData = dividerAppData;
    this.dividerAppPin = dividerAppPin;
    this.dividerAppVersion = dividerAppVersion;
    this.email = email;
    this.emailAddress = emailAddress;
    this.emailIcon = emailIcon;
    this.firstnameText = firstnameText;
    this.fullname = fullname;
    this.kycImg = kycImg;
    this.kycProgress = kycProgress;
    this.kycRelatives = kycRelatives;
    this.kycTxt = kycTxt;
    this.language = language;
    this.languageImg = languageImg;
    this.languageRelative = languageRelative;
    this.languageTxt = languageTxt;
    this.logout = logout;
    this.logoutImg = logoutImg;
    this.logoutRelatives = logoutRelatives;
    this.logoutTxt = logoutTxt;
    this.nameTxt = nameTxt;
    this.phoneNumber = phoneNumber;
    this.phoneText = phoneText;
    this.phonenumber = phonenumber;
    this.pinIcon = pinIcon;
    this.relativeCharges = relativeCharges;
    this.relativeCommission = relativeCommission;
    this.relativeData = relativeData;
    this.relativePin = relativePin;
    this.relativeSponsorid = relativeSponsorid;
    this.relativeVersion = relativeVersion;
    this.reset = reset;
    this.resetImg = resetImg;
    this.resetRelative = resetRelative;
    this.resetTxt = resetTxt;
    this.setpin = setpin;
    this.spnosrIcon = spnosrIcon;
    this.sponsorid = sponsorid;
    this.sponsoridText = sponsoridText;
    this.transactionCharges = transactionCharges;
    this.tvNumber5 = tvNumber5;
    this.tvNumber6 = tvNumber6;
    this.tvNumber7 = tvNumber7;
    this.tvNumber8 = tvNumber8;
    this.userEmail = userEmail;
    this.versionIcon = versionIcon;
  }

  @NonNull
  public static SettingInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the call with the default component; when attachToRoot is true, the inflated tree
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.setting_information and returns the binding the library
    // creates for it; the component argument is passed through untyped.
    return ViewDataBinding.<SettingInformationBinding>inflateInternal(inflater, R.layout.setting_information, root, attachToRoot, component);
  }

  @NonNull
  public static SettingInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false: the returned root is detached, and no layout params from a
    // parent are applied to it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingInformationBinding>inflateInternal(inflater, R.layout.setting_information, null, false, component);
  }

  public static SettingInformationBinding bind(@NonNull View view) {
    // Use this on a view tree already inflated from setting_information; the default component is
    // supplied here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns a SettingInformationBinding for this layout id.
    return (SettingInformationBinding)bind(component, view, R.layout.setting_information);
  }
}

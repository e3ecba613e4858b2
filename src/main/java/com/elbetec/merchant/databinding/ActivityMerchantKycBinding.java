/*
 * Gives typed access to the views of the activity_merchant_kyc layout through eleven public final
 * fields: buttons, two containers and the binding of the included toolbar. A subclass fills these
 * fields once through the protected constructor. The static inflate overloads build the view tree
 * from that layout resource, either detached or under a parent. The bind overloads wrap a view
 * that is already inflated. Each overload without a component argument passes DataBindingUtil's
 * default component to its component-taking twin, so both paths end in the base class with the
 * same layout id.
 */
package com.elbetec.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbetec.merchant.R;

public abstract class ActivityMerchantKycBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton backNationId;

  @NonNull
  public final AppCompatButton btnBusinessLicense;

  @NonNull
  public final AppCompatButton btnBusinessLocation;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final AppCompatButton btnLcLetter;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RelativeLayout emailLoginForm;

  @NonNull
  public final AppCompatButton frontNationId;

  @NonNull
  public final ScrollView kycForm;

  /**
   * Holds a nested binding for the included tool_bar layout rather than a plain View, so the
   * toolbar's own views are reached through this object's fields.
   */
  @NonNull
  public final ToolBarBinding layoutToolbar;

  @NonNull
  public final AppCompatButton selfieImage;

  /**
   * _localFieldCount tells the base class how many observable local fields it must track. The view
   * arguments come in this parameter order, which is alphabetical by field name and not layout
   * order, so a subclass must map its slots to match.
   */
  protected ActivityMerchantKycBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, AppCompatButton backNationId, AppCompatButton btnBusinessLicense,
      AppCompatButton btnBusinessLocation, Button btnCancel, AppCompatButton btnLcLetter,
      Button btnSubmit, RelativeLayout emailLoginForm, AppCompatButton frontNationId,
      ScrollView kycForm, ToolBarBinding layoutToolbar, AppCompatButton selfieImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backNationId = backNationId;
    this.btnBusinessLicense = btnBusinessLicense;
    this.btnBusinessLocation = btnBusinessLocation;
    this.btnCancel = btnCancel;
    this.btnLcLetter = btnLcLetter;
    this.btnSubmit = btnSubmit;
    this.emailLoginForm = emailLoginForm;
    this.frontNationId = frontNationId;
    this.kycForm = kycForm;
    this.layoutToolbar = layoutToolbar;
    this.selfieImage = selfieImage;
  }

  @NonNull
  public static ActivityMerchantKycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMerchantKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false yields a detached root, which the caller must set as
    // content view or add to a container itself.
    return ViewDataBinding.<ActivityMerchantKycBinding>inflateInternal(inflater, R.layout.activity_merchant_kyc, null, false, component);
  }

  @NonNull
  public static ActivityMerchantKycBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMerchantKycBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent; with false, parent only
    // supplies layout parameters and the caller attaches the root later.
    return ViewDataBinding.<ActivityMerchantKycBinding>inflateInternal(inflater, R.layout.activity_merchant_kyc, parent, attachToParent, component);
  }

  public static ActivityMerchantKycBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMerchantKycBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up a binding for view by this layout id; the cast assumes the layout id maps to this
    // binding type.
    return (ActivityMerchantKycBinding)bind(component, view, R.layout.activity_merchant_kyc);
  }
}

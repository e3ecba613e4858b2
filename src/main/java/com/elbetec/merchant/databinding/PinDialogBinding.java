/*
 * Declares the view handles for the pin_dialog layout: an EditText, four TextViews, and
 * pinCodeView, which is a PinJanTracker from the app's helper package. The inflate and bind
 * overloads all resolve to pin_dialog, and those without a component argument pass
 * DataBindingUtil's default component. No bindable variables are declared, so callers work with
 * the fields directly.
 */
package com.elbetec.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbetec.merchant.R;
import com.elbetec.merchant.helper.PinJanTracker;

public abstract class PinDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText enterAmount;

  @NonNull
  public final TextView enterPin;

  /**
   * Typed as the app's own view class, so its methods are available without casting; the layout
   * must use that class for this view.
   */
  @NonNull
  public final PinJanTracker pinCodeView;

  @NonNull
  public final TextView startCounting;

  @NonNull
  public final TextView warningCount;

  @NonNull
  public final TextView wrongpinTxt;

  /**
   * Each view argument fills the field of the same name, and _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected PinDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText enterAmount, TextView enterPin, PinJanTracker pinCodeView, TextView startCounting,
      TextView warningCount, TextView wrongpinTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterAmount = enterAmount;
    this.enterPin = enterPin;
    this.pinCodeView = pinCodeView;
    this.startCounting = startCounting;
    this.warningCount = warningCount;
    this.wrongpinTxt = wrongpinTxt;
  }

  @NonNull
  public static PinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PinDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PinDialogBinding>inflateInternal(inflater, R.layout.pin_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PinDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the dialog root is returned detached for
    // the caller to place.
    return ViewDataBinding.<PinDialogBinding>inflateInternal(inflater, R.layout.pin_dialog, null, false, component);
  }

  public static PinDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PinDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (PinDialogBinding)bind(component, view, R.layout.pin_dialog);
  }
}

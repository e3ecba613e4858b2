/*
 * Gives typed access to the views of activity_user_pin. These are two FirstPinLock views and two
 * MyIndicatorDot views, three buttons, two text views, four LinearLayouts and an AppCompat
 * toolbar. The static factories inflate R.layout.activity_user_pin or wrap an existing tree. The
 * concrete subclass fills all fourteen final fields once in its constructor, and they never change
 * after that.
 */
package com.elbetec.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbetec.merchant.R;
import com.elbetec.merchant.helper.pin.FirstPinLock;
import com.elbetec.merchant.helper.pin.MyIndicatorDot;

public abstract class ActivityUserPinBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChangePinCode;

  @NonNull
  public final Button btnFirstPin;

  @NonNull
  public final Button changemypin;

  @NonNull
  public final TextView confirmError;

  /**
   * MyIndicatorDot and FirstPinLock come from the app's pin helper package; this binding only
   * holds references and sets nothing on them.
   */
  @NonNull
  public final MyIndicatorDot confirmIndicatorDots;

  @NonNull
  public final LinearLayout confirmPinLinear;

  @NonNull
  public final FirstPinLock confirmPinLockView;

  @NonNull
  public final TextView confirmTxt;

  @NonNull
  public final MyIndicatorDot indicatorDots;

  @NonNull
  public final LinearLayout linearFirstTime;

  @NonNull
  public final FirstPinLock pinLockView;

  @NonNull
  public final LinearLayout removePinChangePin;

  @NonNull
  public final LinearLayout setPinLayout;

  /**
   * Here toolbar is a plain Toolbar view, not a nested binding, so its methods are called on it
   * directly.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters follow alphabetical field order. Pairs of the same type, such as indicatorDots and
   * confirmIndicatorDots or pinLockView and confirmPinLockView, would compile if swapped but bind
   * the wrong views.
   */
  protected ActivityUserPinBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnChangePinCode, Button btnFirstPin, Button changemypin, TextView confirmError, MyIndicatorDot confirmIndicatorDots, LinearLayout confirmPinLinear, FirstPinLock confirmPinLockView, TextView confirmTxt, MyIndicatorDot indicatorDots, LinearLayout linearFirstTime, FirstPinLock pinLockView, LinearLayout removePinChangePin, LinearLayout setPinLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangePinCode = btnChangePinCode;
    this.btnFirstPin = btnFirstPin;
    this.changemypin = changemypin;
    this.confirmError = confirmError;
    this.confirmIndicatorDots = confirmIndicatorDots;
    this.confirmPinLinear = confirmPinLinear;
    this.confirmPinLockView = confirmPinLockView;
    this.confirmTxt = confirmTxt;
    this.indicatorDots = indicatorDots;
    this.linearFirstTime = linearFirstTime;
    this.pinLockView = pinLockView;
    this.removePinChangePin = removePinChangePin;
    this.setPinLayout = setPinLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityUserPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only provides layout params, and the caller
    // attaches the view later.
    return ViewDataBinding.<ActivityUserPinBinding>inflateInternal(inflater, R.layout.activity_user_pin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the returned root is not attached anywhere.
    return ViewDataBinding.<ActivityUserPinBinding>inflateInternal(inflater, R.layout.activity_user_pin, null, false, component);
  }

  public static ActivityUserPinBinding bind(@NonNull View view) {
    // Wraps an already-inflated activity_user_pin tree without creating views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserPinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result and succeeds only for this layout.
    return (ActivityUserPinBinding)bind(component, view, R.layout.activity_user_pin);
  }
}

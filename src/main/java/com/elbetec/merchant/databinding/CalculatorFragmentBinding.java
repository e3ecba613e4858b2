/*
 * Declares the typed handle for the calculator layout. It holds one final field per view with an
 * id: twenty-two Buttons, two ImageViews, two TextViews, the root CoordinatorLayout and a
 * LinearLayout. The constructor assigns all of them once from views its subclass locates. Static
 * inflate and bind methods create or attach the binding for the calculator_fragment layout. The
 * overloads without a component fill in the default one, and the single-argument inflate uses no
 * parent and no attach.
 */
package com.elbetec.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbetec.merchant.R;

public abstract class CalculatorFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView answerCal;

  @NonNull
  public final ImageView backHome;

  @NonNull
  public final Button btnPayment;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final Button button4;

  @NonNull
  public final Button button5;

  @NonNull
  public final Button button6;

  @NonNull
  public final Button button7;

  @NonNull
  public final Button button8;

  @NonNull
  public final Button button9;

  @NonNull
  public final Button buttonAdd;

  /**
   * Typed as an ImageView, unlike most of the button fields, so code handling it must not assume a
   * Button.
   */
  @NonNull
  public final ImageView buttonClear;

  @NonNull
  public final Button buttonClearText;

  @NonNull
  public final Button buttonDivide;

  @NonNull
  public final Button buttonDoubleZero;

  @NonNull
  public final Button buttonEqual;

  @NonNull
  public final Button buttonMultiply;

  @NonNull
  public final Button buttonPercentage;

  @NonNull
  public final Button buttonPoint;

  @NonNull
  public final Button buttonSubtraction;

  @NonNull
  public final Button buttonZero;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout layoutToolbar;

  @NonNull
  public final TextView requestAnswer;

  /**
   * Parameters arrive in alphabetical field order, not layout order, and each is stored unchanged.
   * Nothing is null-checked here, so a subclass must pass every view.
   */
  protected CalculatorFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView answerCal, ImageView backHome, Button btnPayment, Button button1, Button button2, Button button3, Button button4, Button button5, Button button6, Button button7, Button button8, Button button9, Button buttonAdd, ImageView buttonClear, Button buttonClearText, Button buttonDivide, Button buttonDoubleZero, Button buttonEqual, Button buttonMultiply, Button buttonPercentage, Button buttonPoint, Button buttonSubtraction, Button buttonZero, CoordinatorLayout coordinatorLayout, LinearLayout layoutToolbar, TextView requestAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerCal = answerCal;
    this.backHome = backHome;
    this.btnPayment = btnPayment;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.buttonAdd = buttonAdd;
    this.buttonClear = buttonClear;
    this.buttonClearText = buttonClearText;
    this.buttonDivide = buttonDivide;
    this.buttonDoubleZero = buttonDoubleZero;
    this.buttonEqual = buttonEqual;
    this.buttonMultiply = buttonMultiply;
    this.buttonPercentage = buttonPercentage;
    this.buttonPoint = buttonPoint;
    this.buttonSubtraction = buttonSubtraction;
    this.buttonZero = buttonZero;
    this.coordinatorLayout = coordinatorLayout;
    this.layoutToolbar = layoutToolbar;
    this.requestAnswer = requestAnswer;
  }

  @NonNull
  public static CalculatorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalculatorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<CalculatorFragmentBinding>inflateInternal(inflater, R.layout.calculator_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CalculatorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalculatorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller places the root in a container.
    return ViewDataBinding.<CalculatorFragmentBinding>inflateInternal(inflater, R.layout.calculator_fragment, null, false, component);
  }

  public static CalculatorFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalculatorFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a calculator_fragment root for the cast to this type to hold.
    return (CalculatorFragmentBinding)bind(component, view, R.layout.calculator_fragment);
  }
}

/*
 * Gives typed, non-null access to the 22 TextViews of the activity_calculator_main layout. A
 * binding can be obtained by inflating a new view tree or by binding one already inflated. Every
 * inflate and bind overload ends in a ViewDataBinding call with R.layout.activity_calculator_main,
 * so the layout id fixes which concrete binding comes back. The overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.elbetec.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbetec.merchant.R;

public abstract class ActivityCalculatorMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDivide;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvEight;

  @NonNull
  public final TextView tvEquals;

  @NonNull
  public final TextView tvExpression;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvMinus;

  @NonNull
  public final TextView tvMul;

  @NonNull
  public final TextView tvNine;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvPlus;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSeven;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvZero;

  /**
   * Parameters follow the field names in alphabetical order, from tvBack to tvZero. A subclass
   * must pass the views in exactly that order; since all share the TextView type, a swap would
   * still compile.
   */
  protected ActivityCalculatorMainBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvBack, TextView tvClear, TextView tvClose, TextView tvDivide, TextView tvDot, TextView tvEight, TextView tvEquals, TextView tvExpression, TextView tvFive, TextView tvFour, TextView tvMinus, TextView tvMul, TextView tvNine, TextView tvOne, TextView tvOpen, TextView tvPlus, TextView tvResult, TextView tvSeven, TextView tvSix, TextView tvThree, TextView tvTwo, TextView tvZero) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBack = tvBack;
    this.tvClear = tvClear;
    this.tvClose = tvClose;
    this.tvDivide = tvDivide;
    this.tvDot = tvDot;
    this.tvEight = tvEight;
    this.tvEquals = tvEquals;
    this.tvExpression = tvExpression;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvMinus = tvMinus;
    this.tvMul = tvMul;
    this.tvNine = tvNine;
    this.tvOne = tvOne;
    this.tvOpen = tvOpen;
    this.tvPlus = tvPlus;
    this.tvResult = tvResult;
    this.tvSeven = tvSeven;
    this.tvSix = tvSix;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.tvZero = tvZero;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it.
   */
  @NonNull
  public static ActivityCalculatorMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalculatorMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCalculatorMainBinding>inflateInternal(inflater, R.layout.activity_calculator_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller adds binding.getRoot() where
   * needed.
   */
  @NonNull
  public static ActivityCalculatorMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalculatorMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCalculatorMainBinding>inflateInternal(inflater, R.layout.activity_calculator_main, null, false, component);
  }

  /**
   * For a view already inflated from activity_calculator_main; the cast assumes the returned
   * binding belongs to that layout.
   */
  public static ActivityCalculatorMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCalculatorMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCalculatorMainBinding)bind(component, view, R.layout.activity_calculator_main);
  }
}

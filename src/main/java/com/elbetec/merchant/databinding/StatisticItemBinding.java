/*
 * Holds final references to the views of the statistic_item layout (seven TextViews and a
 * LinearLayout) plus a nested StatisticToolbarBinding. It also offers static inflate and bind
 * factories for R.layout.statistic_item. The factories that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call into the library.
 */
package com.elbetec.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbetec.merchant.R;

public abstract class StatisticItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView costGood;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView expense;

  @NonNull
  public final TextView netProfit;

  @NonNull
  public final LinearLayout netProfitLinearlayout;

  @NonNull
  public final TextView netProfitOrLoss;

  @NonNull
  public final TextView netSales;

  @Nullable
  public final StatisticToolbarBinding toolbarSt;

  @NonNull
  public final TextView totalSales;

  /**
   * Arguments are stored as passed, in the fields' sorted order; the annotation on toolbarSt
   * allows a subclass to pass null for it.
   */
  protected StatisticItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView costGood, TextView discount, TextView expense, TextView netProfit,
      LinearLayout netProfitLinearlayout, TextView netProfitOrLoss, TextView netSales,
      StatisticToolbarBinding toolbarSt, TextView totalSales) {
    super(_bindingComponent, _root, _localFieldCount);
    this.costGood = costGood;
    this.discount = discount;
    this.expense = expense;
    this.netProfit = netProfit;
    this.netProfitLinearlayout = netProfitLinearlayout;
    this.netProfitOrLoss = netProfitOrLoss;
    this.netSales = netSales;
    this.toolbarSt = toolbarSt;
    this.totalSales = totalSales;
  }

  @NonNull
  public static StatisticItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatisticItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StatisticItemBinding>inflateInternal(inflater, R.layout.statistic_item, root, attachToRoot, component);
  }

  @NonNull
  public static StatisticItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout detached, with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatisticItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StatisticItemBinding>inflateInternal(inflater, R.layout.statistic_item, null, false, component);
  }

  public static StatisticItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatisticItemBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from statistic_item; the cast assumes the library yields a
    // StatisticItemBinding for this layout id.
    return (StatisticItemBinding)bind(component, view, R.layout.statistic_item);
  }
}

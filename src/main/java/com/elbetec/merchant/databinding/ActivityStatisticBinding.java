/*
 * Typed access to the activity_statistic layout, with seven fields. Six are plain views: two
 * TextViews, two LinearLayouts, a RecyclerView and a ViewPager. The seventh is the binding of an
 * included statistic toolbar layout. The static inflate overloads reach inflateInternal with
 * R.layout.activity_statistic, and the bind overloads hand a view and the same id to the library's
 * bind. Overloads without a component argument fill in DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elbetec.merchant.R;

public abstract class ActivityStatisticBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final TextView noSale;

  @NonNull
  public final LinearLayout recyclerEmpty;

  @NonNull
  public final RecyclerView recyclerOne;

  /**
   * The included toolbar is exposed as its own binding, so its views are reached through this
   * object rather than directly.
   */
  @NonNull
  public final StatisticToolbarBinding toolbar;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Stores each argument in the field of the same name; the subclass passes the views in exactly
   * this parameter order.
   */
  protected ActivityStatisticBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView amountText, LinearLayout linearBottom, TextView noSale, LinearLayout recyclerEmpty, RecyclerView recyclerOne, StatisticToolbarBinding toolbar, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.linearBottom = linearBottom;
    this.noSale = noSale;
    this.recyclerEmpty = recyclerEmpty;
    this.recyclerOne = recyclerOne;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only takes layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStatisticBinding>inflateInternal(inflater, R.layout.activity_statistic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated tree stays detached.
    return ViewDataBinding.<ActivityStatisticBinding>inflateInternal(inflater, R.layout.activity_statistic, null, false, component);
  }

  public static ActivityStatisticBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStatisticBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_statistic layout.
    return (ActivityStatisticBinding)bind(component, view, R.layout.activity_statistic);
  }
}

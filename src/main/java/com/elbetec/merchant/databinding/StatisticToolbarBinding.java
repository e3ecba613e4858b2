/*
 * Gives typed access to the date text and the three image views of the statistic_toolbar layout,
 * plus static factories that inflate that layout or bind an existing view of it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.statistic_toolbar, and both bind
 * overloads end in the base class bind with that id. The subclass made there passes the views into
 * the protected constructor. The same layout is also pulled in as an included child by the
 * statistic item binding.
 */
package com.elbetec.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbetec.merchant.R;

public abstract class StatisticToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnSkip;

  @NonNull
  public final TextView displayDate;

  @NonNull
  public final ImageView spinnerArrow;

  /**
   * The fields are final and set only here; the local field count goes unchanged to
   * ViewDataBinding.
   */
  protected StatisticToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnNext, ImageView btnSkip, TextView displayDate, ImageView spinnerArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.displayDate = displayDate;
    this.spinnerArrow = spinnerArrow;
  }

  @NonNull
  public static StatisticToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatisticToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StatisticToolbarBinding>inflateInternal(inflater, R.layout.statistic_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static StatisticToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatisticToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StatisticToolbarBinding>inflateInternal(inflater, R.layout.statistic_toolbar, null, false, component);
  }

  public static StatisticToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatisticToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (StatisticToolbarBinding)bind(component, view, R.layout.statistic_toolbar);
  }
}

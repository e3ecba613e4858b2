/*
 * Holds typed references to the views of the toolbar_statistic layout (buttons, a date label,
 * layout containers, a toolbar and a location icon) so callers reach them without findViewById.
 * Every public inflate and bind factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.toolbar_statistic, and the overloads without a component pass DataBindingUtil's default
 * component. A concrete subclass finds the views and hands them to the protected constructor,
 * which fixes each final field once for the life of the binding.
 */
package com.elbetec.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbetec.merchant.R;

public abstract class ToolbarStatisticBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnSkip;

  @NonNull
  public final TextView displayDate;

  @NonNull
  public final LinearLayout layoutToolbar;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final RelativeLayout rlClear;

  @NonNull
  public final RelativeLayout rlClear1;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarLocationChange;

  /**
   * The int count goes straight to ViewDataBinding; each view argument is stored as given, so the
   * subclass must pass them in this exact parameter order.
   */
  protected ToolbarStatisticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnNext, ImageView btnSkip, TextView displayDate, LinearLayout layoutToolbar,
      LinearLayout llLocation, RelativeLayout rlClear, RelativeLayout rlClear1, Toolbar toolbar,
      ImageView toolbarLocationChange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.displayDate = displayDate;
    this.layoutToolbar = layoutToolbar;
    this.llLocation = llLocation;
    this.rlClear = rlClear;
    this.rlClear1 = rlClear1;
    this.toolbar = toolbar;
    this.toolbarLocationChange = toolbarLocationChange;
  }

  @NonNull
  public static ToolbarStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and then defers to the four-argument overload, so both paths
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep LayoutInflater's meaning: when attachToRoot is true the inflated
    // view is added to root, otherwise root only informs its layout parameters.
    return ViewDataBinding.<ToolbarStatisticBinding>inflateInternal(inflater, R.layout.toolbar_statistic, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is inflated detached, so the caller must add
    // it to a hierarchy itself.
    return ViewDataBinding.<ToolbarStatisticBinding>inflateInternal(inflater, R.layout.toolbar_statistic, null, false, component);
  }

  public static ToolbarStatisticBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarStatisticBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated toolbar_statistic layout for the cast to this type
    // to hold.
    return (ToolbarStatisticBinding)bind(component, view, R.layout.toolbar_statistic);
  }
}

/*
 * Typed access to the activity_settings layout: an included setting_information layout exposed as
 * its own binding, an ImageView and a Toolbar. Instances come from the static inflate and bind
 * overloads. They all resolve to R.layout.activity_settings and differ only in whether the caller
 * supplies the parent, the attach choice and the binding component.
 */
package com.elbetec.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbetec.merchant.R;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  /**
   * A nested binding, so the included layout's views and rebinding are reached through this object
   * rather than through a View.
   */
  @NonNull
  public final SettingInformationBinding settingInfo;

  @NonNull
  public final ImageView sync;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores each argument as given; the included binding arrives already built.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, SettingInformationBinding settingInfo, ImageView sync, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingInfo = settingInfo;
    this.sync = sync;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default binding component comes from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the root view must be placed by the caller.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_settings layout.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}

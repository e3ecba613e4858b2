/*
 * Declares the view handles for the fragment_setting_fragment_other layout, plus one bindable
 * variable, home. Among the handles is settingInfo, a nested binding for an included layout.
 * Callers create the binding through the inflate and bind overloads, which go through the layout
 * id. setHome is left abstract for the subclass to store the value, and getHome reads it back.
 */
package com.elbetec.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbetec.merchant.R;
import com.elbetec.merchant.activities.ui.me.SettingFragmentOther;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentSettingFragmentOtherBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * This is a binding object, not a view. Its own views are reached through it, and the owning
   * binding forwards invalidation, pending checks, execution and lifecycle changes to it.
   */
  @NonNull
  public final SettingInformationBinding settingInfo;

  @NonNull
  public final ImageView sync;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView view2;

  /**
   * Holds whatever setHome last stored; it is null until set.
   */
  @Bindable
  protected SettingFragmentOther mHome;

  protected FragmentSettingFragmentOtherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout,
      SettingInformationBinding settingInfo, ImageView sync, TextView textView2, TextView textView4,
      Toolbar toolbar, ImageView view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.settingInfo = settingInfo;
    this.sync = sync;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.toolbar = toolbar;
    this.view2 = view2;
  }

  /**
   * The only public way to change mHome; getHome returns whatever it stored.
   */
  public abstract void setHome(@Nullable SettingFragmentOther home);

  @Nullable
  public SettingFragmentOther getHome() {
    return mHome;
  }

  @NonNull
  public static FragmentSettingFragmentOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but with an explicit component; the shorter overloads pass
   * DataBindingUtil.getDefaultComponent here.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingFragmentOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingFragmentOtherBinding>inflateInternal(inflater, R.layout.fragment_setting_fragment_other, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingFragmentOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingFragmentOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingFragmentOtherBinding>inflateInternal(inflater, R.layout.fragment_setting_fragment_other, null, false, component);
  }

  /**
   * Builds the binding from a view that is already inflated instead of inflating a new one.
   */
  public static FragmentSettingFragmentOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingFragmentOtherBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSettingFragmentOtherBinding)bind(component, view, R.layout.fragment_setting_fragment_other);
  }
}

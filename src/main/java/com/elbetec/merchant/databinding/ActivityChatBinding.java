/*
 * Exposes the chat screen's views: the website, faqs, ourWhastapp and emailOpen rows, the
 * supportEmail and addressLocation text, and the binding of the included toolbar_custom layout. It
 * also creates or attaches bindings for R.layout.activity_chat. Overloads without a component use
 * DataBindingUtil's default component.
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

public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressLocation;

  @NonNull
  public final LinearLayout emailOpen;

  @NonNull
  public final LinearLayout faqs;

  @NonNull
  public final LinearLayout ourWhastapp;

  @NonNull
  public final TextView supportEmail;

  /**
   * A binding for the included toolbar_custom layout, not a view; the toolbar's views are reached
   * through it.
   */
  @NonNull
  public final ToolbarCustomBinding toolbar;

  @NonNull
  public final LinearLayout website;

  /**
   * Parameters run in alphabetical field order; ActivityChatBindingImpl maps each one to its slot,
   * so reordering here requires matching changes there.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addressLocation, LinearLayout emailOpen, LinearLayout faqs, LinearLayout ourWhastapp, TextView supportEmail, ToolbarCustomBinding toolbar, LinearLayout website) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLocation = addressLocation;
    this.emailOpen = emailOpen;
    this.faqs = faqs;
    this.ourWhastapp = ourWhastapp;
    this.supportEmail = supportEmail;
    this.toolbar = toolbar;
    this.website = website;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching; the caller places binding.getRoot() itself.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  /**
   * Expects a view tree inflated from activity_chat; the result is cast to this type.
   */
  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}

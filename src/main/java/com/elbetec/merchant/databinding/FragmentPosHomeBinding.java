/*
 * Declares the typed view handles for the fragment_pos_home layout and the static entry points
 * that create them. Each inflate overload ends in inflateInternal with that layout id, and each
 * bind overload wraps an existing view using the same id. Overloads without a component argument
 * pass DataBindingUtil's default component. The fields are final and are set once by the protected
 * constructor, which a concrete subclass calls with views it has already looked up.
 */
package com.elbetec.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetec.merchant.R;

public abstract class FragmentPosHomeBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bottomToolbar;

  @NonNull
  public final ImageButton cartButtonIV;

  @NonNull
  public final RelativeLayout cartRelativeLayout;

  @NonNull
  public final TextView checkoutAmount;

  @NonNull
  public final RelativeLayout checkoutBar;

  @NonNull
  public final RelativeLayout designBottomSheet;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flContentTestingNow;

  @NonNull
  public final Button goToAdd;

  @NonNull
  public final LinearLayout itemIsEmpty;

  @NonNull
  public final LinearLayout mtoolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textNotify;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes its table of observed fields. The
   * view arguments must arrive in the same order as the fields they fill.
   */
  protected FragmentPosHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomToolbar, ImageButton cartButtonIV, RelativeLayout cartRelativeLayout,
      TextView checkoutAmount, RelativeLayout checkoutBar, RelativeLayout designBottomSheet,
      FrameLayout flContent, FrameLayout flContentTestingNow, Button goToAdd,
      LinearLayout itemIsEmpty, LinearLayout mtoolbar, RecyclerView recyclerView,
      TextView textNotify, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomToolbar = bottomToolbar;
    this.cartButtonIV = cartButtonIV;
    this.cartRelativeLayout = cartRelativeLayout;
    this.checkoutAmount = checkoutAmount;
    this.checkoutBar = checkoutBar;
    this.designBottomSheet = designBottomSheet;
    this.flContent = flContent;
    this.flContentTestingNow = flContentTestingNow;
    this.goToAdd = goToAdd;
    this.itemIsEmpty = itemIsEmpty;
    this.mtoolbar = mtoolbar;
    this.recyclerView = recyclerView;
    this.textNotify = textNotify;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the returned binding's root
   * is not added to it.
   */
  @NonNull
  public static FragmentPosHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPosHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPosHomeBinding>inflateInternal(inflater, R.layout.fragment_pos_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and is
   * returned detached.
   */
  @NonNull
  public static FragmentPosHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPosHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPosHomeBinding>inflateInternal(inflater, R.layout.fragment_pos_home, null, false, component);
  }

  public static FragmentPosHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPosHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_pos_home, because the layout id
    // decides which binding class is built.
    return (FragmentPosHomeBinding)bind(component, view, R.layout.fragment_pos_home);
  }
}

/*
 * Exposes the contact-details layout's views as typed, final fields. These are three text inputs,
 * a title label, a backdrop view, several linear containers and three floating action buttons. The
 * class also provides static factories that inflate the layout or attach to an existing view.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout's id, and both
 * bind overloads end in the base bind call. Subclasses fill the fields once through the protected
 * constructor.
 */
package com.elbetec.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.elbetec.merchant.R;

public abstract class ActivityHowtoContactYouBinding extends ViewDataBinding {
  /**
   * Typed as a plain View because only its presence and id are needed here.
   */
  @NonNull
  public final View backDrop;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final LinearLayout bottomSignup;

  @NonNull
  public final EditText confirmContact;

  @NonNull
  public final EditText emailContact;

  /**
   * The three action buttons come from the Material Components library.
   */
  @NonNull
  public final FloatingActionButton fabChat;

  @NonNull
  public final FloatingActionButton fabFaqs;

  @NonNull
  public final FloatingActionButton fabMessageUs;

  /**
   * Typed as LinearLayout containers rather than buttons.
   */
  @NonNull
  public final LinearLayout lytCall;

  @NonNull
  public final LinearLayout lytMic;

  @NonNull
  public final LinearLayout nextLayout;

  @NonNull
  public final EditText shopLocation;

  @NonNull
  public final TextView topSignup;

  /**
   * Takes the located views in alphabetical field order, which differs from their slot order in
   * the subclass. The argument order must stay aligned with the field assignments below.
   */
  protected ActivityHowtoContactYouBinding(Object _bindingComponent, View _root, int _localFieldCount, View backDrop, LinearLayout backLayout, LinearLayout bottomSignup, EditText confirmContact, EditText emailContact, FloatingActionButton fabChat, FloatingActionButton fabFaqs, FloatingActionButton fabMessageUs, LinearLayout lytCall, LinearLayout lytMic, LinearLayout nextLayout, EditText shopLocation, TextView topSignup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backDrop = backDrop;
    this.backLayout = backLayout;
    this.bottomSignup = bottomSignup;
    this.confirmContact = confirmContact;
    this.emailContact = emailContact;
    this.fabChat = fabChat;
    this.fabFaqs = fabFaqs;
    this.fabMessageUs = fabMessageUs;
    this.lytCall = lytCall;
    this.lytMic = lytMic;
    this.nextLayout = nextLayout;
    this.shopLocation = shopLocation;
    this.topSignup = topSignup;
  }

  @NonNull
  public static ActivityHowtoContactYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHowtoContactYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which tree is inflated and which binding class wraps it.
    return ViewDataBinding.<ActivityHowtoContactYouBinding>inflateInternal(inflater, R.layout.activity_howto_contact_you, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHowtoContactYouBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHowtoContactYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHowtoContactYouBinding>inflateInternal(inflater, R.layout.activity_howto_contact_you, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityHowtoContactYouBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHowtoContactYouBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind call resolving a binding for this layout id.
    return (ActivityHowtoContactYouBinding)bind(component, view, R.layout.activity_howto_contact_you);
  }
}

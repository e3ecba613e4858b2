/*
 * Holds typed references to every id-bearing view of the activity_tell_about_you layout. An
 * activity can then read the name, national ID, date picker and radio group inputs and wire the
 * floating buttons without looking views up by id. The static inflate methods build the view tree
 * from R.layout.activity_tell_about_you and return the binding, while bind wraps a tree that
 * already exists. In both cases the concrete subclass fills the final fields once in its
 * constructor, and since they never change afterwards a caller may cache them for the binding's
 * lifetime.
 */
package com.elbetec.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mikhaellopez.lazydatepicker.LazyDatePicker;
import de.hdodenhof.circleimageview.CircleImageView;

import com.elbetec.merchant.R;

/**
 * Abstract so that the subclass decides how the views are found; callers only use the public
 * fields and the static factories.
 */
public abstract class ActivityTellAboutYouBinding extends ViewDataBinding {
  @NonNull
  public final View backDrop;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final LinearLayout bottomSignup;

  @NonNull
  public final ImageView btnUploadID;

  @NonNull
  public final FloatingActionButton fabChat;

  @NonNull
  public final FloatingActionButton fabFaqs;

  @NonNull
  public final FloatingActionButton fabMessageUs;

  @NonNull
  public final EditText fname;

  @NonNull
  public final EditText lname;

  @NonNull
  public final LinearLayout lytCall;

  @NonNull
  public final LinearLayout lytMic;

  @NonNull
  public final EditText nationalId;

  @NonNull
  public final LinearLayout nextLayout;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final CircleImageView regProfilePic;

  @NonNull
  public final LazyDatePicker selectDate;

  @NonNull
  public final TextView topSignup;

  @NonNull
  public final EditText uploadId;

  /**
   * Each argument is stored as given, in alphabetical field order, so callers must pass the views
   * in exactly this order. Two arguments of the same type in swapped positions would compile but
   * bind the wrong views, for example fname and lname.
   */
  protected ActivityTellAboutYouBinding(Object _bindingComponent, View _root, int _localFieldCount, View backDrop, LinearLayout backLayout, LinearLayout bottomSignup, ImageView btnUploadID, FloatingActionButton fabChat, FloatingActionButton fabFaqs, FloatingActionButton fabMessageUs, EditText fname, EditText lname, LinearLayout lytCall, LinearLayout lytMic, EditText nationalId, LinearLayout nextLayout, RadioGroup radioGroup, CircleImageView regProfilePic, LazyDatePicker selectDate, TextView topSignup, EditText uploadId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backDrop = backDrop;
    this.backLayout = backLayout;
    this.bottomSignup = bottomSignup;
    this.btnUploadID = btnUploadID;
    this.fabChat = fabChat;
    this.fabFaqs = fabFaqs;
    this.fabMessageUs = fabMessageUs;
    this.fname = fname;
    this.lname = lname;
    this.lytCall = lytCall;
    this.lytMic = lytMic;
    this.nationalId = nationalId;
    this.nextLayout = nextLayout;
    this.radioGroup = radioGroup;
    this.regProfilePic = regProfilePic;
    this.selectDate = selectDate;
    this.topSignup = topSignup;
    this.uploadId = uploadId;
  }

  @NonNull
  public static ActivityTellAboutYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil; this is the variant to call unless
    // a custom component is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTellAboutYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root still supplies layout params for the inflated view
    // without adding it. With true, the view is also added to root.
    return ViewDataBinding.<ActivityTellAboutYouBinding>inflateInternal(inflater, R.layout.activity_tell_about_you, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTellAboutYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTellAboutYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the layout root gets no container layout
    // params until the caller adds it somewhere.
    return ViewDataBinding.<ActivityTellAboutYouBinding>inflateInternal(inflater, R.layout.activity_tell_about_you, null, false, component);
  }

  public static ActivityTellAboutYouBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, for example by setContentView, so no new
    // views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTellAboutYouBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general binding type. It succeeds only
    // for a view inflated from activity_tell_about_you.
    return (ActivityTellAboutYouBinding)bind(component, view, R.layout.activity_tell_about_you);
  }
}

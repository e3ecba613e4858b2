/*
 * Binds CountryTest's spinner, phone field, code label, verify button and toolbar from a view
 * tree. Clicks on the verify and previous buttons are routed to verify and prev through debounced
 * listeners. The two clickable views are kept here so that unbind can detach their listeners.
 * unbind may be called only once and nulls every bound field of the activity.
 */
package com.elbetec.merchant.activities.ui.signup;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbetec.merchant.R;

public class CountryTest_ViewBinding implements Unbinder {
  private CountryTest target;

  private View btnVerifyView;
  private View btnPreviousView;

  public CountryTest_ViewBinding(CountryTest target) {
    // Searches from the window's decor view, so every view in the activity's content is reachable
    // by id.
    this(target, target.getWindow().getDecorView());
  }

  public CountryTest_ViewBinding(final CountryTest target, View source) {
    this.target = target;

    target.country = Utils.findRequiredViewAsType(source, R.id.country, "field 'country'", AppCompatSpinner.class);
    target.numberPhone = Utils.findRequiredViewAsType(source, R.id.numberPhone, "field 'numberPhone'", EditText.class);
    target.countryCode = Utils.findRequiredViewAsType(source, R.id.countryCode, "field 'countryCode'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.verify, "field 'verify' and method 'verify'");
    target.verify = Utils.castView(view, R.id.verify, "field 'verify'", Button.class);
    btnVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.verify();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, com.google.android.gms.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The previous button has a click handler but no field on the activity, so this view is held
    // only in btnPreviousView, for unbind.
    view = Utils.findRequiredView(source, R.id.previous, "method 'prev'");
    btnPreviousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.prev();
      }
    });
  }

  @Override
  public void unbind() {
    CountryTest target = this.target;
    // A second unbind fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.country = null;
    target.numberPhone = null;
    target.countryCode = null;
    target.verify = null;
    target.toolbar = null;

    // Removing the listeners drops the views' references to the activity, which the anonymous
    // listeners capture.
    btnVerifyView.setOnClickListener(null);
    btnVerifyView = null;
    btnPreviousView.setOnClickListener(null);
    btnPreviousView = null;
  }
}

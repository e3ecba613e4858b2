/*
 * Binds TopUpActivity's proceed button, two text fields, toolbar and notification text from a root
 * view onto the activity, and routes proceed taps to its proceed method. Only the button gets a
 * listener, so unbind nulls the five fields and then detaches that listener through the saved
 * view.
 */
package com.elbetec.merchant.activities.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbetec.merchant.R;

public class TopUpActivity_ViewBinding implements Unbinder {
  private TopUpActivity target;

  private View proceedClickTarget;

  public TopUpActivity_ViewBinding(TopUpActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TopUpActivity_ViewBinding(final TopUpActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so a layout lacking
    // any of these views fails here.
    view = Utils.findRequiredView(source, R.id.proceed, "field 'proceed' and method 'proceed'");
    target.proceed = Utils.castView(view, R.id.proceed, "field 'proceed'", Button.class);
    proceedClickTarget = view;
    // Debouncing drops a repeat tap that lands before the previous one is handled, so a double tap
    // does not run proceed twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.proceed();
      }
    });
    target.phone_number = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phone_number'", EditText.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", EditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.google.android.gms.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.service_notification = Utils.findRequiredViewAsType(source, R.id.service_notification, "field 'service_notification'", TextView.class);
  }

  @Override
  public void unbind() {
    TopUpActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.proceed = null;
    target.phone_number = null;
    target.amount = null;
    target.toolbar = null;
    target.service_notification = null;

    // The button listener is removed through the saved reference, since target.proceed is already
    // null.
    proceedClickTarget.setOnClickListener(null);
    proceedClickTarget = null;
  }
}

/*
 * Connects AccountInformationFragment's annotated fields and click handlers to views of an
 * inflated layout, and undoes this on unbind. The constructor looks up each view by id and fails
 * with the quoted field description when a view is missing or has another type. It keeps the two
 * clickable views so unbind can detach their listeners. unbind works once, and a second call
 * throws.
 */
package com.elbetec.merchant.fragments.signup;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbetec.merchant.R;

public class AccountInformationFragment_ViewBinding implements Unbinder {
  private AccountInformationFragment target;

  /**
   * Keeps the previous button so unbind can remove its click listener.
   */
  private View view2131362776;

  /**
   * Keeps the next button. The target has no field for it, so this is the only reference used to
   * clear its listener.
   */
  private View view2131362685;

  @UiThread
  public AccountInformationFragment_ViewBinding(final AccountInformationFragment target,
      View source) {
    this.target = target;

    View view;
    target.emailAddress = Utils.findRequiredViewAsType(source, R.id.email, "field 'emailAddress'", EditText.class);
    target.confirm_email = Utils.findRequiredViewAsType(source, R.id.confirm_email, "field 'confirm_email'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.confirmPassword = Utils.findRequiredViewAsType(source, R.id.confirm_password, "field 'confirmPassword'", EditText.class);
    // The previous view is both a field and a click source, so it is found once, cast for the
    // field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.previous, "field 'previous' and method 'prev'");
    target.previous = Utils.castView(view, R.id.previous, "field 'previous'", Button.class);
    view2131362776 = view;
    // Wraps the handler in a debouncing listener, which drops rapid repeat clicks before calling
    // prev.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.prev();
      }
    });
    view = Utils.findRequiredView(source, R.id.nextToLocationInfo, "method 'nextlocation'");
    view2131362685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextlocation();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountInformationFragment target = this.target;
    // Clearing target before the fields makes any later unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailAddress = null;
    target.confirm_email = null;
    target.password = null;
    target.confirmPassword = null;
    target.previous = null;

    view2131362776.setOnClickListener(null);
    view2131362776 = null;
    view2131362685.setOnClickListener(null);
    view2131362685 = null;
  }
}

/*
 * Wires UserPinActivity's views and click handlers from an inflated layout, and later undoes that
 * wiring. Construction looks up each view by id, casts it, and stores it in a field of the
 * activity. It also attaches debounced click listeners that call firstPin, change and removePin on
 * the activity. The three button views are kept here as well, so that unbind can detach their
 * listeners. unbind may run only once, after construction; it clears the activity's fields and
 * those listeners.
 */
package com.elbetec.merchant.activities.ui.settings;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbetec.merchant.R;
import com.elbetec.merchant.helper.pin.FirstPinLock;
import com.elbetec.merchant.helper.pin.MyIndicatorDot;

public class UserPinActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the bound views; unbind sets this to null, which is how a second
   * unbind call is detected.
   */
  private UserPinActivity target;

  /**
   * Held only so that unbind can remove the click listener set on this view.
   */
  private View btnFirstPinView;
  private View btnChangePinView;
  private View btnRemovePinView;

  public UserPinActivity_ViewBinding(UserPinActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found by id.
    this(target, target.getWindow().getDecorView());
  }

  public UserPinActivity_ViewBinding(final UserPinActivity target, View source) {
    this.target = target;

    // A required lookup throws, naming the field, when the id is missing or the view has another
    // type. A layout change that drops or retypes a view therefore fails at bind time, not later
    // as a null access.
    target.mFirstPinLock = Utils.findRequiredViewAsType(source, R.id.pin_lock_view, "field 'mFirstPinLock'", FirstPinLock.class);
    target.confirm_pinlock = Utils.findRequiredViewAsType(source, R.id.confirm_pin_lock_view, "field 'confirm_pinlock'", FirstPinLock.class);
    target.mMyIndicatorDot = Utils.findRequiredViewAsType(source, R.id.indicator_dots, "field 'mMyIndicatorDot'", MyIndicatorDot.class);
    target.confirm_indicator = Utils.findRequiredViewAsType(source, R.id.confirm_indicator_dots, "field 'confirm_indicator'", MyIndicatorDot.class);
    target.setpinPlayout = Utils.findRequiredViewAsType(source, R.id.set_pin_layout, "field 'setpinPlayout'", LinearLayout.class);
    target.confirmLayout = Utils.findRequiredViewAsType(source, R.id.confirm_pin_linear, "field 'confirmLayout'", LinearLayout.class);
    View view;
    // Fetched once as a plain View so the same reference can be cast into the field, kept for
    // unbind, and given the listener.
    view = Utils.findRequiredView(source, R.id.btn_first_pin, "field 'btnFirstTime' and method 'firstPin'");
    target.btnFirstTime = Utils.castView(view, R.id.btn_first_pin, "field 'btnFirstTime'", Button.class);
    btnFirstPinView = view;
    // The debouncing listener ignores further clicks that arrive in quick succession, so a double
    // tap does not run firstPin twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.firstPin();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change_pin_code, "field 'change' and method 'change'");
    target.change = Utils.castView(view, R.id.btn_change_pin_code, "field 'change'", Button.class);
    btnChangePinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.change();
      }
    });
    target.mfirstTime = Utils.findRequiredViewAsType(source, R.id.linear_first_time, "field 'mfirstTime'", LinearLayout.class);
    target.changeOremove = Utils.findRequiredViewAsType(source, R.id.remove_pin_change_pin, "field 'changeOremove'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.changemypin, "field 'btnRemovePin' and method 'removePin'");
    target.btnRemovePin = Utils.castView(view, R.id.changemypin, "field 'btnRemovePin'", Button.class);
    btnRemovePinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.removePin();
      }
    });
    target.confirm_error = Utils.findRequiredViewAsType(source, R.id.confirm_error, "field 'confirm_error'", TextView.class);
    target.confirm_txt = Utils.findRequiredViewAsType(source, R.id.confirm_txt, "field 'confirm_txt'", TextView.class);
    // The toolbar id is resolved from the Google Play services R class rather than the app's own,
    // so the layout's toolbar must carry that id.
    target.toolbar = Utils.findRequiredViewAsType(source, com.google.android.gms.R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    UserPinActivity target = this.target;
    // Clearing target before the fields are nulled makes any repeated call fail here instead of
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFirstPinLock = null;
    target.confirm_pinlock = null;
    target.mMyIndicatorDot = null;
    target.confirm_indicator = null;
    target.setpinPlayout = null;
    target.confirmLayout = null;
    target.btnFirstTime = null;
    target.change = null;
    target.mfirstTime = null;
    target.changeOremove = null;
    target.btnRemovePin = null;
    target.confirm_error = null;
    target.confirm_txt = null;
    target.toolbar = null;

    // The anonymous listeners capture the activity, so removing them stops the button views from
    // keeping it reachable after unbinding.
    btnFirstPinView.setOnClickListener(null);
    btnFirstPinView = null;
    btnChangePinView.setOnClickListener(null);
    btnChangePinView = null;
    btnRemovePinView.setOnClickListener(null);
    btnRemovePinView = null;
  }
}

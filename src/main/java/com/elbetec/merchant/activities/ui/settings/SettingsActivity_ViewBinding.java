/*
 * Looks up the views of a SettingsActivity by id, stores them in the activity's fields, and wires
 * ten click targets to the activity's handler methods. The constructor does all of this in one
 * pass. unbind() then clears the activity's fields and detaches every listener, and it throws if
 * called a second time. Each clickable view is also kept in its own field here, so unbind() can
 * still reach it after the activity's references are set to null.
 */
package com.elbetec.merchant.activities.ui.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which then uses the null to reject a second unbind call.
   */
  private SettingsActivity target;

  /**
   * This field and the nine like it hold the views that received click listeners, so unbind() can
   * remove those listeners later.
   */
  private View view7f0a0412;

  private View view7f0a0420;

  private View view7f0a0417;

  private View view7f0a0413;

  private View view7f0a04a4;

  private View view7f0a0414;

  private View view7f0a0415;

  private View view7f0a02d3;

  private View view7f0a030f;

  private View view7f0a02ce;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   * Otherwise the required lookups find nothing and throw.
   */
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is a required one: a missing id or a view of the wrong class throws. The quoted
   * string names the field and method in that error message.
   */
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // The toolbar id is taken from com.google.android.gms.R, while every other lookup uses the
    // app's own R class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.sponsorid_text = Utils.findRequiredViewAsType(source, com.elbetec.merchant.R.id.sponsorid_text, "field 'sponsorid_text'", TextView.class);
    target.firstname_text = Utils.findRequiredViewAsType(source, com.elbetec.merchant.R.id.firstname_text, "field 'firstname_text'", TextView.class);
    target.phone_text = Utils.findRequiredViewAsType(source, com.elbetec.merchant.R.id.phone_text, "field 'phone_text'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, com.elbetec.merchant.R.id.email, "field 'email'", TextView.class);
    // Clickable views are found untyped first. The same view object can then be cast into the
    // activity's field and also kept for listener removal.
    view = Utils.findRequiredView(source, com.elbetec.merchant.R.id.relative_charges, "field 'relative_charges' and method 'charges'");
    target.relative_charges = Utils.castView(view, com.elbetec.merchant.R.id.relative_charges, "field 'relative_charges'", RelativeLayout.class);
    view7f0a0412 = view;
    // The debouncing listener ignores further clicks until it is re-enabled after the current one.
    // A quick double tap therefore calls charges() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.charges();
      }
    });
    target.app_version = Utils.findRequiredViewAsType(source, com.elbetec.merchant.R.id.app_version, "field 'app_version'", TextView.class);
    view = Utils.findRequiredView(source, com.elbetec.merchant.R.id.reset_relative, "field 'reset_relative' and method 'reset'");
    target.reset_relative = Utils.castView(view, com.elbetec.merchant.R.id.reset_relative, "field 'reset_relative'", RelativeLayout.class);
    view7f0a0420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reset();
      }
    });
    view = Utils.findRequiredView(source, com.elbetec.merchant.R.id.relative_version, "field 'relative_version' and method 'update'");
    target.relative_version = Utils.castView(view, com.elbetec.merchant.R.id.relative_version, "field 'relative_version'", RelativeLayout.class);
    view7f0a0417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.update();
      }
    });
    view = Utils.findRequiredView(source, com.elbetec.merchant.R.id.relative_commission, "field 'relative_commission' and method 'commission'");
    target.relative_commission = Utils.castView(view, com.elbetec.merchant.R.id.relative_commission, "field 'relative_commission'", RelativeLayout.class);
    view7f0a0413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commission();
      }
    });
    // Unlike the other click targets, this one is an ImageView. Its field and its handler are both
    // named sync.
    view = Utils.findRequiredView(source, com.elbetec.merchant.R.id.sync, "field 'sync' and method 'sync'");
    target.sync = Utils.castView(view, com.elbetec.merchant.R.id.sync, "field 'sync'", ImageView.class);
    view7f0a04a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sync();
      }
    });
    view = Utils.findRequiredView(source, com.elbetec.merchant.R.id.relative_data, "field 'relative_data' and method 'data_usage'");
    target.relative_data = Utils.castView(view, com.elbetec.merchant.R.id.relative_data, "field 'relative_data'", RelativeLayout.class);
    view7f0a0414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.data_usage();
      }
    });
    view = Utils.findRequiredView(source, com.elbetec.merchant.R.id.relative_pin, "field 'relative_pin' and method 'pin'");
    target.relative_pin = Utils.castView(view, com.elbetec.merchant.R.id.relative_pin, "field 'relative_pin'", RelativeLayout.class);
    view7f0a0415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pin();
      }
    });
    // The field name choosePin differs from its layout id, setpin. A rename on either side must
    // keep the annotation string and the id in step.
    target.choosePin = Utils.findRequiredViewAsType(source, com.elbetec.merchant.R.id.setpin, "field 'choosePin'", TextView.class);
    target.app_pin = Utils.findRequiredViewAsType(source, com.elbetec.merchant.R.id.app_pin, "field 'app_pin'", TextView.class);
    view = Utils.findRequiredView(source, com.elbetec.merchant.R.id.language_relative, "field 'language_relative' and method 'changeLanguage'");
    target.language_relative = Utils.castView(view, com.elbetec.merchant.R.id.language_relative, "field 'language_relative'", RelativeLayout.class);
    view7f0a02d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLanguage();
      }
    });
    // The layout id is logout_relatives (plural), while the field and handler are logoutRelative.
    view = Utils.findRequiredView(source, com.elbetec.merchant.R.id.logout_relatives, "field 'logoutRelative' and method 'logoutRelative'");
    target.logoutRelative = Utils.castView(view, com.elbetec.merchant.R.id.logout_relatives, "field 'logoutRelative'", RelativeLayout.class);
    view7f0a030f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logoutRelative();
      }
    });
    view = Utils.findRequiredView(source, com.elbetec.merchant.R.id.kyc_relatives, "field 'kycRelative' and method 'kycRelative'");
    target.kycRelative = Utils.castView(view, com.elbetec.merchant.R.id.kyc_relatives, "field 'kycRelative'", RelativeLayout.class);
    view7f0a02ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.kycRelative();
      }
    });
    // kyc_progress is display-only, so it gets no listener and no saved view field.
    target.kyc_progress = Utils.findRequiredViewAsType(source, com.elbetec.merchant.R.id.kyc_progress, "field 'kyc_progress'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local first so the field can be nulled before the clearing starts.
    // Any later call then hits the exception.
    SettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity no longer points at views from this layout after
    // unbinding.
    target.toolbar = null;
    target.sponsorid_text = null;
    target.firstname_text = null;
    target.phone_text = null;
    target.email = null;
    target.relative_charges = null;
    target.app_version = null;
    target.reset_relative = null;
    target.relative_version = null;
    target.relative_commission = null;
    target.sync = null;
    target.relative_data = null;
    target.relative_pin = null;
    target.choosePin = null;
    target.app_pin = null;
    target.language_relative = null;
    target.logoutRelative = null;
    target.kycRelative = null;
    target.kyc_progress = null;

    // Each anonymous listener captures the activity. Removing the listeners, not just nulling
    // these fields, stops the views from keeping the activity reachable.
    view7f0a0412.setOnClickListener(null);
    view7f0a0412 = null;
    view7f0a0420.setOnClickListener(null);
    view7f0a0420 = null;
    view7f0a0417.setOnClickListener(null);
    view7f0a0417 = null;
    view7f0a0413.setOnClickListener(null);
    view7f0a0413 = null;
    view7f0a04a4.setOnClickListener(null);
    view7f0a04a4 = null;
    view7f0a0414.setOnClickListener(null);
    view7f0a0414 = null;
    view7f0a0415.setOnClickListener(null);
    view7f0a0415 = null;
    view7f0a02d3.setOnClickListener(null);
    view7f0a02d3 = null;
    view7f0a030f.setOnClickListener(null);
    view7f0a030f = null;
    view7f0a02ce.setOnClickListener(null);
    view7f0a02ce = null;
  }
}

/*
 * Connects AddFloat's annotated fields and click methods to the views in its layout, and undoes
 * that in unbind. Each operator button gets a debouncing listener that calls the matching AddFloat
 * method. unbind clears the fields and listeners and can run only once.
 */
package com.elbetec.merchant.activities.ui;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.R;

public class AddFloat_ViewBinding implements Unbinder {
  private AddFloat target;

  private View airtelMobileView;
  private View mtnMobileView;

  public AddFloat_ViewBinding(AddFloat target) {
    // When only the activity is given, views are looked up from the window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public AddFloat_ViewBinding(final AddFloat target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout, and the error message
    // names the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, com.elbetec.merchant.R.id.airtel_mobile, "field 'airtel_mobile' and method 'airtel_mobile'");
    target.airtel_mobile = Utils.castView(view, com.elbetec.merchant.R.id.airtel_mobile, "field 'airtel_mobile'", ImageButton.class);
    airtelMobileView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // opens only one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.airtel_mobile(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elbetec.merchant.R.id.mtn_mobile, "field 'mtn_mobile' and method 'mtn_mobile'");
    target.mtn_mobile = Utils.castView(view, com.elbetec.merchant.R.id.mtn_mobile, "field 'mtn_mobile'", ImageButton.class);
    mtnMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mtn_mobile();
      }
    });
  }

  @Override
  public void unbind() {
    AddFloat target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.airtel_mobile = null;
    target.mtn_mobile = null;

    airtelMobileView.setOnClickListener(null);
    airtelMobileView = null;
    mtnMobileView.setOnClickListener(null);
    mtnMobileView = null;
  }
}

/*
 * Binds the PayBills activity's bill-payment tiles, their logos and its toolbar from a view
 * hierarchy onto the activity's fields, wires click handlers, and undoes all of it in unbind. The
 * constructor looks up each id under one root view. It casts each view to LinearLayout, ImageView
 * or Toolbar and stores it in the matching target field. For thirteen of the views it also
 * attaches a listener that calls a method on the activity. Those thirteen views are kept in
 * private fields so unbind can remove their listeners after nulling every target field. The
 * binding needs the layout to be set before it is built, and it can be unbound only once.
 */
package com.elbetec.merchant.activities.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbetec.merchant.R;

public class PayBills_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. Unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private PayBills target;

  /**
   * Each *ClickTarget field keeps the view that a listener was attached to, so unbind can detach
   * that listener even after the matching activity field has been nulled.
   */
  private View waterbillsClickTarget;

  private View umemeClickTarget;

  private View yakaClickTarget;

  private View dstvClickTarget;

  private View gotvClickTarget;

  private View azamClickTarget;

  private View startimesClickTarget;

  private View tugendeClickTarget;

  private View zukuClickTarget;

  private View uraClickTarget;

  private View kccaClickTarget;

  private View azamImageClickTarget;

  private View tugendeImageClickTarget;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's content can be
   * found. The layout must already be set, or the lookups fail.
   */
  public PayBills_ViewBinding(PayBills target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. Butterknife's Utils throws an IllegalStateException naming the field
   * (the quoted description) if an id is absent, and castView throws if the view has another type.
   * A layout missing any of these ids therefore fails here rather than later with a null field.
   */
  public PayBills_ViewBinding(final PayBills target, View source) {
    this.target = target;

    View view;
    // The toolbar id comes from the Google Play services R class, not the app's own R, so the
    // layout's toolbar must carry that id.
    target.toolbar = Utils.findRequiredViewAsType(source, com.google.android.gms.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // findRequiredView followed by castView is used instead of findRequiredViewAsType because the
    // same untyped view is needed both for the field and as the click target.
    view = Utils.findRequiredView(source, R.id.waterbills, "field 'waterbills' and method 'nws'");
    target.waterbills = Utils.castView(view, R.id.waterbills, "field 'waterbills'", LinearLayout.class);
    waterbillsClickTarget = view;
    // The debouncing listener drops a click that arrives before the previous click has been
    // handled, so a quick double tap does not run nws twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // A tap on the waterbills tile calls nws. Every other tile below calls the method of its
        // own name.
        target.nws();
      }
    });
    view = Utils.findRequiredView(source, R.id.umeme, "field 'umeme' and method 'umeme'");
    target.umeme = Utils.castView(view, R.id.umeme, "field 'umeme'", LinearLayout.class);
    umemeClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.umeme();
      }
    });
    view = Utils.findRequiredView(source, R.id.yaka, "field 'yaka' and method 'yaka'");
    target.yaka = Utils.castView(view, R.id.yaka, "field 'yaka'", LinearLayout.class);
    yakaClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yaka();
      }
    });
    view = Utils.findRequiredView(source, R.id.dstv, "field 'dstv' and method 'dstv'");
    target.dstv = Utils.castView(view, R.id.dstv, "field 'dstv'", LinearLayout.class);
    dstvClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dstv();
      }
    });
    view = Utils.findRequiredView(source, R.id.gotv, "field 'gotv' and method 'gotv'");
    target.gotv = Utils.castView(view, R.id.gotv, "field 'gotv'", LinearLayout.class);
    gotvClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotv();
      }
    });
    view = Utils.findRequiredView(source, R.id.azam, "field 'azam' and method 'azam'");
    target.azam = Utils.castView(view, R.id.azam, "field 'azam'", LinearLayout.class);
    azamClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.azam();
      }
    });
    view = Utils.findRequiredView(source, R.id.startimes, "field 'startimes' and method 'startimes'");
    target.startimes = Utils.castView(view, R.id.startimes, "field 'startimes'", LinearLayout.class);
    startimesClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startimes();
      }
    });
    view = Utils.findRequiredView(source, R.id.tugende, "field 'tugende' and method 'tugende'");
    target.tugende = Utils.castView(view, R.id.tugende, "field 'tugende'", LinearLayout.class);
    tugendeClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tugende();
      }
    });
    view = Utils.findRequiredView(source, R.id.zuku, "field 'zuku' and method 'zuku'");
    target.zuku = Utils.castView(view, R.id.zuku, "field 'zuku'", LinearLayout.class);
    zukuClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zuku();
      }
    });
    view = Utils.findRequiredView(source, R.id.ura, "field 'ura' and method 'ura'");
    target.ura = Utils.castView(view, R.id.ura, "field 'ura'", LinearLayout.class);
    uraClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ura();
      }
    });
    view = Utils.findRequiredView(source, R.id.kcca, "field 'kcca' and method 'kcca'");
    target.kcca = Utils.castView(view, R.id.kcca, "field 'kcca'", LinearLayout.class);
    kccaClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.kcca();
      }
    });
    // These tiles and most of the logo images are bound as fields only. Taps on them reach no
    // handler set here.
    target.rwa_water = Utils.findRequiredViewAsType(source, R.id.rwa_water, "field 'rwa_water'", LinearLayout.class);
    target.rwa_elec = Utils.findRequiredViewAsType(source, R.id.rwa_elec, "field 'rwa_elec'", LinearLayout.class);
    target.pay_tax = Utils.findRequiredViewAsType(source, R.id.pay_tax, "field 'pay_tax'", LinearLayout.class);
    target.tapandgo_linear = Utils.findRequiredViewAsType(source, R.id.tapandgo_linear, "field 'tapandgo_linear'", LinearLayout.class);
    target.transport_bills = Utils.findRequiredViewAsType(source, R.id.transport_bills, "field 'transport_bills'", LinearLayout.class);
    target.nwsc_image = Utils.findRequiredViewAsType(source, R.id.nwsc_image, "field 'nwsc_image'", ImageView.class);
    target.umeme_image = Utils.findRequiredViewAsType(source, R.id.umeme_image, "field 'umeme_image'", ImageView.class);
    target.yaka_image = Utils.findRequiredViewAsType(source, R.id.yaka_image, "field 'yaka_image'", ImageView.class);
    target.tapandgo_image = Utils.findRequiredViewAsType(source, R.id.tapandgo_image, "field 'tapandgo_image'", ImageView.class);
    target.dstv_image = Utils.findRequiredViewAsType(source, R.id.dstv_image, "field 'dstv_image'", ImageView.class);
    target.gotv_image = Utils.findRequiredViewAsType(source, R.id.gotv_image, "field 'gotv_image'", ImageView.class);
    // Of the logo images, only azam_image and tugende_image get click handlers, and each calls the
    // activity method of the same name.
    view = Utils.findRequiredView(source, R.id.azam_image, "field 'azam_image' and method 'azam_image'");
    target.azam_image = Utils.castView(view, R.id.azam_image, "field 'azam_image'", ImageView.class);
    azamImageClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.azam_image();
      }
    });
    view = Utils.findRequiredView(source, R.id.tugende_image, "field 'tugende_image' and method 'tugende_image'");
    target.tugende_image = Utils.castView(view, R.id.tugende_image, "field 'tugende_image'", ImageView.class);
    tugendeImageClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tugende_image();
      }
    });
    target.star_times_image = Utils.findRequiredViewAsType(source, R.id.star_times_image, "field 'star_times_image'", ImageView.class);
    target.zuku_image = Utils.findRequiredViewAsType(source, R.id.zuku_image, "field 'zuku_image'", ImageView.class);
    target.ura_image = Utils.findRequiredViewAsType(source, R.id.ura_image, "field 'ura_image'", ImageView.class);
    target.kcca_image = Utils.findRequiredViewAsType(source, R.id.kcca_image, "field 'kcca_image'", ImageView.class);
    target.rwa_water_image = Utils.findRequiredViewAsType(source, R.id.rwa_water_image, "field 'rwa_water_image'", ImageView.class);
    target.rwa_elec_image = Utils.findRequiredViewAsType(source, R.id.rwa_elec_image, "field 'rwa_elec_image'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared first, so a second unbind throws
    // instead of touching the views again.
    PayBills target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the activity stop referencing its view tree once unbound.
    target.toolbar = null;
    target.waterbills = null;
    target.umeme = null;
    target.yaka = null;
    target.dstv = null;
    target.gotv = null;
    target.azam = null;
    target.startimes = null;
    target.tugende = null;
    target.zuku = null;
    target.ura = null;
    target.kcca = null;
    target.rwa_water = null;
    target.rwa_elec = null;
    target.pay_tax = null;
    target.tapandgo_linear = null;
    target.transport_bills = null;
    target.nwsc_image = null;
    target.umeme_image = null;
    target.yaka_image = null;
    target.tapandgo_image = null;
    target.dstv_image = null;
    target.gotv_image = null;
    target.azam_image = null;
    target.tugende_image = null;
    target.star_times_image = null;
    target.zuku_image = null;
    target.ura_image = null;
    target.kcca_image = null;
    target.rwa_water_image = null;
    target.rwa_elec_image = null;

    // Listeners are removed through the saved click targets because the activity fields above are
    // already null. Each pair of setOnClickListener(null) and field nulling releases both the
    // handler and the view.
    waterbillsClickTarget.setOnClickListener(null);
    waterbillsClickTarget = null;
    umemeClickTarget.setOnClickListener(null);
    umemeClickTarget = null;
    yakaClickTarget.setOnClickListener(null);
    yakaClickTarget = null;
    dstvClickTarget.setOnClickListener(null);
    dstvClickTarget = null;
    gotvClickTarget.setOnClickListener(null);
    gotvClickTarget = null;
    azamClickTarget.setOnClickListener(null);
    azamClickTarget = null;
    startimesClickTarget.setOnClickListener(null);
    startimesClickTarget = null;
    tugendeClickTarget.setOnClickListener(null);
    tugendeClickTarget = null;
    zukuClickTarget.setOnClickListener(null);
    zukuClickTarget = null;
    uraClickTarget.setOnClickListener(null);
    uraClickTarget = null;
    kccaClickTarget.setOnClickListener(null);
    kccaClickTarget = null;
    azamImageClickTarget.setOnClickListener(null);
    azamImageClickTarget = null;
    tugendeImageClickTarget.setOnClickListener(null);
    tugendeImageClickTarget = null;
  }
}

/*
 * Binds views from the MobileTopUps layout into that activity's fields and sends taps on the
 * operator tiles to its handler methods. The constructor looks up each view by id; for a clickable
 * tile it also keeps the view in its own field and attaches a debounced listener, so unbind can
 * later remove that listener. unbind nulls every bound field on the activity, clears those
 * listeners, and must run only once per binding. The order is: construct once after the layout is
 * set, then unbind once when the activity no longer needs its views.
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

public class MobileTopUps_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings have already been
   * released.
   */
  private MobileTopUps target;

  /**
   * Kept only so unbind can remove each listener; nine tiles are clickable.
   */
  private View mtnView;
  private View airtelView;
  private View africellView;
  private View utlView;
  private View vodafoneView;
  private View smileView;
  private View smartView;
  private View tangerineView;
  private View rokeView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or every required lookup fails.
   */
  public MobileTopUps_ViewBinding(MobileTopUps target) {
    this(target, target.getWindow().getDecorView());
  }

  public MobileTopUps_ViewBinding(final MobileTopUps target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error Butter Knife raises when the id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.mtn_img, "field 'mtn' and method 'mtn'");
    target.mtn = Utils.castView(view, R.id.mtn_img, "field 'mtn'", LinearLayout.class);
    mtnView = view;
    // A debounced listener drops further clicks until the current one has been handled, so a burst
    // of taps runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only the mtn handler receives the clicked view; the other handlers take no argument.
        target.mtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.airtel, "field 'airtel' and method 'airtel'");
    target.airtel = Utils.castView(view, R.id.airtel, "field 'airtel'", LinearLayout.class);
    airtelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.airtel();
      }
    });
    // The field is africell but the handler it calls is africel, so a rename on either side must
    // keep this link in step.
    view = Utils.findRequiredView(source, R.id.africell, "field 'africell' and method 'africel'");
    target.africell = Utils.castView(view, R.id.africell, "field 'africell'", LinearLayout.class);
    africellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.africel();
      }
    });
    view = Utils.findRequiredView(source, R.id.utl, "field 'utl' and method 'utl'");
    target.utl = Utils.castView(view, R.id.utl, "field 'utl'", LinearLayout.class);
    utlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.utl();
      }
    });
    view = Utils.findRequiredView(source, R.id.vodafone, "field 'vodafone' and method 'vodafone'");
    target.vodafone = Utils.castView(view, R.id.vodafone, "field 'vodafone'", LinearLayout.class);
    vodafoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vodafone();
      }
    });
    view = Utils.findRequiredView(source, R.id.smile, "field 'smile' and method 'smile'");
    target.smile = Utils.castView(view, R.id.smile, "field 'smile'", LinearLayout.class);
    smileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.smile();
      }
    });
    // tigo and lte_bundle are bound as fields only and get no click listener here.
    target.tigo = Utils.findRequiredViewAsType(source, R.id.tigo, "field 'tigo'", LinearLayout.class);
    target.lte_bundle = Utils.findRequiredViewAsType(source, R.id.lte_bundle, "field 'lte_bundle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.smart, "field 'smart' and method 'smart'");
    target.smart = Utils.castView(view, R.id.smart, "field 'smart'", LinearLayout.class);
    smartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.smart();
      }
    });
    // tangerine and roke are clickable but, unlike the other tiles, have no image bound below.
    view = Utils.findRequiredView(source, R.id.tangerine, "field 'tangerine' and method 'tangerine'");
    target.tangerine = Utils.castView(view, R.id.tangerine, "field 'tangerine'", LinearLayout.class);
    tangerineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tangerine();
      }
    });
    view = Utils.findRequiredView(source, R.id.roke, "field 'roke' and method 'roke'");
    target.roke = Utils.castView(view, R.id.roke, "field 'roke'", LinearLayout.class);
    rokeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.roke();
      }
    });
    // The toolbar id comes from the Play Services R class, not the app's own R.
    target.toolbar = Utils.findRequiredViewAsType(source, com.google.android.gms.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Tile images are plain fields with no listeners, so unbind only nulls them and keeps no view
    // for them.
    target.mtn_image = Utils.findRequiredViewAsType(source, R.id.mtn_image, "field 'mtn_image'", ImageView.class);
    target.airtel_image = Utils.findRequiredViewAsType(source, R.id.airtel_image, "field 'airtel_image'", ImageView.class);
    target.africel_image = Utils.findRequiredViewAsType(source, R.id.africel_image, "field 'africel_image'", ImageView.class);
    target.utl_image = Utils.findRequiredViewAsType(source, R.id.utl_image, "field 'utl_image'", ImageView.class);
    target.vodafone_Image = Utils.findRequiredViewAsType(source, R.id.vodafone_Image, "field 'vodafone_Image'", ImageView.class);
    target.smile_image = Utils.findRequiredViewAsType(source, R.id.smile_image, "field 'smile_image'", ImageView.class);
    target.tigo_image = Utils.findRequiredViewAsType(source, R.id.tigo_image, "field 'tigo_image'", ImageView.class);
    target.lte_bundle_image = Utils.findRequiredViewAsType(source, R.id.lte_bundle_image, "field 'lte_bundle_image'", ImageView.class);
    target.smart_image = Utils.findRequiredViewAsType(source, R.id.smart_image, "field 'smart_image'", ImageView.class);
  }

  @Override
  public void unbind() {
    MobileTopUps target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so a failure below still leaves the binder marked as
    // released.
    this.target = null;

    target.mtn = null;
    target.airtel = null;
    target.africell = null;
    target.utl = null;
    target.vodafone = null;
    target.smile = null;
    target.tigo = null;
    target.lte_bundle = null;
    target.smart = null;
    target.tangerine = null;
    target.roke = null;
    target.toolbar = null;
    target.mtn_image = null;
    target.airtel_image = null;
    target.africel_image = null;
    target.utl_image = null;
    target.vodafone_Image = null;
    target.smile_image = null;
    target.tigo_image = null;
    target.lte_bundle_image = null;
    target.smart_image = null;

    // Removing each listener drops the reference its inner class holds to the activity, so a view
    // that outlives the binding does not keep the activity reachable.
    mtnView.setOnClickListener(null);
    mtnView = null;
    airtelView.setOnClickListener(null);
    airtelView = null;
    africellView.setOnClickListener(null);
    africellView = null;
    utlView.setOnClickListener(null);
    utlView = null;
    vodafoneView.setOnClickListener(null);
    vodafoneView = null;
    smileView.setOnClickListener(null);
    smileView = null;
    smartView.setOnClickListener(null);
    smartView = null;
    tangerineView.setOnClickListener(null);
    tangerineView = null;
    rokeView.setOnClickListener(null);
    rokeView = null;
  }
}

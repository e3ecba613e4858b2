/*
 * Connects PaymentInformationFragment's annotated fields and click methods to the views in its
 * window. The single-argument constructor uses the activity's decor view as the root. The
 * two-argument constructor finds each id, casts the view to the field's type and throws if the
 * view is missing or of another class. Five views get debounced click listeners that call the
 * activity's methods, and those views are kept so unbind can detach the listeners. After unbind
 * the activity's view fields are null, and a second unbind throws.
 */
package com.elbetec.merchant.activities.ui.signup;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbetec.merchant.R;

public class PaymentInformationFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  private PaymentInformationFragment target;

  /**
   * Each of these five fields keeps one clickable view so unbind can remove its listener; each is
   * assigned right where its listener is attached.
   */
  private View view7f090049;

  private View view7f09006d;

  private View view7f0900b3;

  private View view7f0900b6;

  private View view7f0900f3;

  @UiThread
  public PaymentInformationFragment_ViewBinding(PaymentInformationFragment target) {
    // The root is the decor view, so any id in the activity's content layout can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentInformationFragment_ViewBinding(final PaymentInformationFragment target,
      View source) {
    this.target = target;

    View view;
    // The description text is used only in the exception message when the id is missing or the
    // cast fails.
    view = Utils.findRequiredView(source, R.id.airtel, "field 'airtel_money' and method 'airtel'");
    target.airtel_money = Utils.castView(view, R.id.airtel, "field 'airtel_money'", ImageButton.class);
    view7f09006d = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap calls airtel() once
    // and opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.airtel();
      }
    });
    view = Utils.findRequiredView(source, R.id.mtn_mobile, "field 'mtn_mobile_money' and method 'mtn'");
    target.mtn_mobile_money = Utils.castView(view, R.id.mtn_mobile, "field 'mtn_mobile_money'", ImageButton.class);
    view7f0900b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.safaricom, "field 'safaricom' and method 'safaricom'");
    target.safaricom = Utils.castView(view, R.id.safaricom, "field 'safaricom'", ImageButton.class);
    view7f0900b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.safaricom();
      }
    });
    // Views with no click method are found and cast in one step.
    target.terms_and_conditions = Utils.findRequiredViewAsType(source, R.id.terms_and_conditions, "field 'terms_and_conditions'", CheckBox.class);
    target.depositAmount = Utils.findRequiredViewAsType(source, R.id.depositAmount, "field 'depositAmount'", TextView.class);
    target.newAmount = Utils.findRequiredViewAsType(source, R.id.newAmount, "field 'newAmount'", TextView.class);
    target.terms = Utils.findRequiredViewAsType(source, R.id.terms, "field 'terms'", TextView.class);
    target.terms_licence_agreem = Utils.findRequiredViewAsType(source, R.id.terms_licence_agreem, "field 'terms_licence_agreem'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.title_top_reg = Utils.findRequiredViewAsType(source, R.id.title_top_reg, "field 'title_top_reg'", TextView.class);
    target.image_reg_top = Utils.findRequiredViewAsType(source, R.id.image_reg_top, "field 'image_reg_top'", ImageView.class);
    target.next_layout = Utils.findRequiredViewAsType(source, R.id.next_layout, "field 'next_layout'", LinearLayout.class);
    // back_layout is both a field and a click target, so it is bound in the same two steps as the
    // buttons above.
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'back_layout' and method 'back'");
    target.back_layout = Utils.castView(view, R.id.back_layout, "field 'back_layout'", LinearLayout.class);
    view7f090049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.more_details, "field 'more_details' and method 'details'");
    target.more_details = Utils.castView(view, R.id.more_details, "field 'more_details'", ImageView.class);
    view7f0900f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.details();
      }
    });
  }

  @Override
  public void unbind() {
    PaymentInformationFragment target = this.target;
    // A second call fails at once instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.airtel_money = null;
    target.mtn_mobile_money = null;
    target.safaricom = null;
    target.terms_and_conditions = null;
    target.depositAmount = null;
    target.newAmount = null;
    target.terms = null;
    target.terms_licence_agreem = null;
    target.toolbar = null;
    target.title_top_reg = null;
    target.image_reg_top = null;
    target.next_layout = null;
    target.back_layout = null;
    target.more_details = null;

    // Detaching the listeners leaves the views holding no handlers that point back to the
    // activity.
    view7f09006d.setOnClickListener(null);
    view7f09006d = null;
    view7f0900b3.setOnClickListener(null);
    view7f0900b3 = null;
    view7f0900b6.setOnClickListener(null);
    view7f0900b6 = null;
    view7f090049.setOnClickListener(null);
    view7f090049 = null;
    view7f0900f3.setOnClickListener(null);
    view7f0900f3 = null;
  }
}

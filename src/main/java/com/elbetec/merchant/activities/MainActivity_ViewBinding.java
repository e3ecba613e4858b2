/*
 * Connects MainActivity's view fields and click handlers to the views of its layout, in the Butter
 * Knife style. The constructor looks up each view by id under a root view, casts it to the field's
 * type and stores it on the activity. For clickable views it also attaches a debouncing listener
 * that calls the matching activity method. It keeps its own reference to each clickable view so
 * that unbind can later detach the listeners and clear every field it set. Construct it after the
 * layout is in place, and call unbind at most once.
 */
package com.elbetec.merchant.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbetec.merchant.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can clear the activity's fields; unbind sets it to null, which is how a
   * second unbind call is detected.
   */
  private MainActivity target;

  /**
   * Each of these View fields keeps a clickable view so its listener can be removed in unbind,
   * even where the activity's own field for that view is also cleared.
   */
  private View buyfloatBtnView;

  private View buyfloatBtn1View;

  private View buyfloatBtn2View;

  private View buyfloatBtn3View;

  private View openmenuView;

  private View addFloatFrameView;

  private View addFloatImage1View;

  private View addFloatImage2View;

  private View counterRelativeView;

  /**
   * Only this view has a handler but no matching activity field, so unbind clears its listener but
   * no field on the target.
   */
  private View transactionSummaryView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id throws with the quoted description in the message, and a
   * view of the wrong class fails in castView, so layout and field types must agree.
   */
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.buyfloatbtn, "field 'buyfloat_btn' and method 'buyfloatbtn'");
    target.buyfloat_btn = Utils.castView(view, R.id.buyfloatbtn, "field 'buyfloat_btn'", FrameLayout.class);
    buyfloatBtnView = view;
    // The debouncing listener ignores clicks that arrive before its posted re-enable runs, so a
    // quick double tap calls buyfloatbtn only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buyfloatbtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.buyfloatbtn1, "field 'buyfloat_btn1' and method 'buyfloatbtn1'");
    target.buyfloat_btn1 = Utils.castView(view, R.id.buyfloatbtn1, "field 'buyfloat_btn1'", ImageView.class);
    buyfloatBtn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buyfloatbtn1();
      }
    });
    view = Utils.findRequiredView(source, R.id.buyfloatbtn2, "field 'buyfloat_btn2' and method 'buyfloatbtn2'");
    target.buyfloat_btn2 = Utils.castView(view, R.id.buyfloatbtn2, "field 'buyfloat_btn2'", ImageView.class);
    buyfloatBtn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buyfloatbtn2();
      }
    });
    view = Utils.findRequiredView(source, R.id.buyfloatbtn3, "field 'buyfloat_btn3' and method 'buyfloatbtn3'");
    target.buyfloat_btn3 = Utils.castView(view, R.id.buyfloatbtn3, "field 'buyfloat_btn3'", TextView.class);
    buyfloatBtn3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buyfloatbtn3();
      }
    });
    // Display-only views such as username are bound without a listener and so get no tracking
    // field here.
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    view = Utils.findRequiredView(source, R.id.openmenu, "field 'openmenu' and method 'openmenu'");
    target.openmenu = Utils.castView(view, R.id.openmenu, "field 'openmenu'", ImageView.class);
    openmenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openmenu();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_float_frame, "field 'add_float_frame' and method 'add_float_frame'");
    target.add_float_frame = Utils.castView(view, R.id.add_float_frame, "field 'add_float_frame'", FrameLayout.class);
    addFloatFrameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.add_float_frame();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_float_image1, "field 'add_float_image1' and method 'add_float_image1'");
    target.add_float_image1 = Utils.castView(view, R.id.add_float_image1, "field 'add_float_image1'", ImageView.class);
    addFloatImage1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.add_float_image1();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_float_image2, "field 'add_float_image2' and method 'add_float_image2'");
    target.add_float_image2 = Utils.castView(view, R.id.add_float_image2, "field 'add_float_image2'", ImageView.class);
    addFloatImage2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.add_float_image2();
      }
    });
    target.navigation = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'navigation'", BottomNavigationView.class);
    target.counter = Utils.findRequiredViewAsType(source, R.id.counter, "field 'counter'", AppCompatTextView.class);
    target.welcome = Utils.findRequiredViewAsType(source, R.id.welcome, "field 'welcome'", TextView.class);
    target.amount_txt = Utils.findRequiredViewAsType(source, R.id.amount_text, "field 'amount_txt'", TextView.class);
    // The frame counter_relative, not the text view bound to the counter field, is what triggers
    // the activity's counter method.
    view = Utils.findRequiredView(source, R.id.counter_relative, "field 'counter_relative' and method 'counter'");
    target.counter_relative = Utils.castView(view, R.id.counter_relative, "field 'counter_relative'", FrameLayout.class);
    counterRelativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.counter();
      }
    });
    target.float_balance_txt = Utils.findRequiredViewAsType(source, R.id.float_balance_txt, "field 'float_balance_txt'", TextView.class);
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.design_bottom_sheet, "field 'bottomBar'", RelativeLayout.class);
    target.messageTitle = Utils.findRequiredViewAsType(source, R.id.messageTitle, "field 'messageTitle'", TextView.class);
    // The messageBody field is filled from the view with id textView8; the field name and the id
    // differ.
    target.messageBody = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'messageBody'", TextView.class);
    view = Utils.findRequiredView(source, R.id.transaction_summary, "method 'transac'");
    transactionSummaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.transac();
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding the views after unbinding; it uses the
    // local copy because this.target is already null.
    target.buyfloat_btn = null;
    target.buyfloat_btn1 = null;
    target.buyfloat_btn2 = null;
    target.buyfloat_btn3 = null;
    target.username = null;
    target.openmenu = null;
    target.add_float_frame = null;
    target.add_float_image1 = null;
    target.add_float_image2 = null;
    target.navigation = null;
    target.counter = null;
    target.welcome = null;
    target.amount_txt = null;
    target.counter_relative = null;
    target.float_balance_txt = null;
    target.bottomBar = null;
    target.messageTitle = null;
    target.messageBody = null;

    // Each anonymous listener captures target, so removing it keeps the views from holding the
    // activity reachable; the view references are then dropped too.
    buyfloatBtnView.setOnClickListener(null);
    buyfloatBtnView = null;
    buyfloatBtn1View.setOnClickListener(null);
    buyfloatBtn1View = null;
    buyfloatBtn2View.setOnClickListener(null);
    buyfloatBtn2View = null;
    buyfloatBtn3View.setOnClickListener(null);
    buyfloatBtn3View = null;
    openmenuView.setOnClickListener(null);
    openmenuView = null;
    addFloatFrameView.setOnClickListener(null);
    addFloatFrameView = null;
    addFloatImage1View.setOnClickListener(null);
    addFloatImage1View = null;
    addFloatImage2View.setOnClickListener(null);
    addFloatImage2View = null;
    counterRelativeView.setOnClickListener(null);
    counterRelativeView = null;
    transactionSummaryView.setOnClickListener(null);
    transactionSummaryView = null;
  }
}

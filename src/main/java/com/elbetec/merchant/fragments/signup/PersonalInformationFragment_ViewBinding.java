/*
 * Connects PersonalInformationFragment's annotated fields and click handlers to views of an
 * inflated layout, and undoes this on unbind. Each lookup fails with the quoted field description
 * when a view is missing or has the wrong type. The constructor keeps the two clickable views, the
 * date field and the next button, so unbind can detach their listeners. After unbind, every bound
 * field on the target is null. unbind works once, and a second call throws.
 */
package com.elbetec.merchant.fragments.signup;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbetec.merchant.R;

public class PersonalInformationFragment_ViewBinding implements Unbinder {
  private PersonalInformationFragment target;

  /**
   * Keeps the date field so unbind can remove the listener that opens the picker.
   */
  private View view2131362895;

  /**
   * Keeps the next button; the target has no field for it, so this is its only reference.
   */
  private View view2131362684;

  @UiThread
  public PersonalInformationFragment_ViewBinding(final PersonalInformationFragment target,
      View source) {
    this.target = target;

    View view;
    target.first_name = Utils.findRequiredViewAsType(source, R.id.first_name, "field 'first_name'", EditText.class);
    target.middle_name = Utils.findRequiredViewAsType(source, R.id.middle_name, "field 'middle_name'", EditText.class);
    target.last_name = Utils.findRequiredViewAsType(source, R.id.last_name, "field 'last_name'", EditText.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", EditText.class);
    // The date field is both a field and a click source, so it is found once and then cast to
    // EditText.
    view = Utils.findRequiredView(source, R.id.select_date, "field 'selectDate' and method 'select'");
    target.selectDate = Utils.castView(view, R.id.select_date, "field 'selectDate'", EditText.class);
    view2131362895 = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap opens a single
    // picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select();
      }
    });
    target.national_id_number = Utils.findRequiredViewAsType(source, R.id.national_id_number, "field 'national_id_number'", EditText.class);
    target.merchant_address = Utils.findRequiredViewAsType(source, R.id.merchant_address, "field 'merchant_address'", EditText.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.nextToAccountInfo, "method 'nextToAccoun'");
    view2131362684 = view;
    // Routes taps on the next button to nextToAccoun through the same debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextToAccoun();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInformationFragment target = this.target;
    // Clearing target before the fields makes any later unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.first_name = null;
    target.middle_name = null;
    target.last_name = null;
    target.city = null;
    target.selectDate = null;
    target.national_id_number = null;
    target.merchant_address = null;
    target.radioGroup = null;

    view2131362895.setOnClickListener(null);
    view2131362895 = null;
    view2131362684.setOnClickListener(null);
    view2131362684 = null;
  }
}

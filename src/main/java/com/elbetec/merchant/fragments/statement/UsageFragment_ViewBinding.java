/*
 * Connects each annotated view field of UsageFragment to the matching view in the inflated layout
 * and clears those fields again on unbind. The constructor performs the lookups in one pass.
 * unbind nulls the same fields and can be called only once. spinner_services has no binding
 * annotation and is not handled here.
 */
package com.elbetec.merchant.fragments.statement;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetec.merchant.R;

public class UsageFragment_ViewBinding implements Unbinder {
  private UsageFragment target;

  @UiThread
  public UsageFragment_ViewBinding(UsageFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given type, and the quoted field description appears in that error.
    target.bill_amount = Utils.findRequiredViewAsType(source, R.id.bill_amount, "field 'bill_amount'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.airtime_percentage = Utils.findRequiredViewAsType(source, R.id.airtime_percentage, "field 'airtime_percentage'", TextView.class);
    target.airtime_data = Utils.findRequiredViewAsType(source, R.id.airtime_data, "field 'airtime_data'", TextView.class);
    target.bills_ = Utils.findRequiredViewAsType(source, R.id.bills_, "field 'bills_'", TextView.class);
    target.bills_tv = Utils.findRequiredViewAsType(source, R.id.bills_tv, "field 'bills_tv'", TextView.class);
    target.tv_bills_bar = Utils.findRequiredViewAsType(source, R.id.tv_bills_bar, "field 'tv_bills_bar'", ProgressBar.class);
    // The field name and the layout id differ here, so the id, not the field name, decides which
    // bar is bound.
    target.progress_airtime_data = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_airtime_data'", ProgressBar.class);
    target.progress_service_bills = Utils.findRequiredViewAsType(source, R.id.ProgressBar_bills, "field 'progress_service_bills'", ProgressBar.class);
    target.linear_network = Utils.findRequiredViewAsType(source, R.id.linear_network, "field 'linear_network'", LinearLayout.class);
    target.spinner_month = Utils.findRequiredViewAsType(source, R.id.spinner_month, "field 'spinner_month'", Spinner.class);
    target.spinner_year = Utils.findRequiredViewAsType(source, R.id.spinner_year, "field 'spinner_year'", Spinner.class);
    target.total_amount = Utils.findRequiredViewAsType(source, R.id.total_amount, "field 'total_amount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is taken and cleared first, so a second unbind call throws instead of running
    // again.
    UsageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the fragment's references to the layout's views.
    target.bill_amount = null;
    target.tv_amount = null;
    target.airtime_percentage = null;
    target.airtime_data = null;
    target.bills_ = null;
    target.bills_tv = null;
    target.tv_bills_bar = null;
    target.progress_airtime_data = null;
    target.progress_service_bills = null;
    target.linear_network = null;
    target.spinner_month = null;
    target.spinner_year = null;
    target.total_amount = null;
  }
}

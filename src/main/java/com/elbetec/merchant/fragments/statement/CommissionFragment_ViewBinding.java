/*
 * Binds CommissionFragment's totalAmount to the view with that id in the inflated layout, and
 * clears it again on unbind.
 */
package com.elbetec.merchant.fragments.statement;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetec.merchant.R;

public class CommissionFragment_ViewBinding implements Unbinder {
  private CommissionFragment target;

  public CommissionFragment_ViewBinding(CommissionFragment target, View source) {
    this.target = target;

    target.totalAmount = Utils.findRequiredViewAsType(source, R.id.totalAmount, "field 'totalAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    CommissionFragment target = this.target;
    // unbind can succeed only once; target is nulled here, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalAmount = null;
  }
}

/*
 * Binds and clears the totalAmount view of TransactionAllFragment for ButterKnife.
 */
package com.elbetec.merchant.fragments.transact;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetec.merchant.R;

public class TransactionAllFragment_ViewBinding implements Unbinder {
  private TransactionAllFragment target;

  public TransactionAllFragment_ViewBinding(TransactionAllFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the layout lacks this id or the view is not a TextView.
    target.totalAmount = Utils.findRequiredViewAsType(source, R.id.totalAmount, "field 'totalAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    TransactionAllFragment target = this.target;
    // A second unbind throws, because target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalAmount = null;
  }
}

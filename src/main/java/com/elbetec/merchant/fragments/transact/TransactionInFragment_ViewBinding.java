/*
 * Binds and clears the totalAmount view of TransactionInFragment for ButterKnife.
 */
package com.elbetec.merchant.fragments.transact;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetec.merchant.R;

public class TransactionInFragment_ViewBinding implements Unbinder {
  private TransactionInFragment target;

  public TransactionInFragment_ViewBinding(TransactionInFragment target, View source) {
    this.target = target;

    // The lookup fails if the root view has no TextView with the totalAmount id.
    target.totalAmount = Utils.findRequiredViewAsType(source, R.id.totalAmount, "field 'totalAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    TransactionInFragment target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalAmount = null;
  }
}

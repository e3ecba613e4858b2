/*
 * Binds and clears the totalAmount view of TransactionOutFragment for ButterKnife.
 */
package com.elbetec.merchant.fragments.transact;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetec.merchant.R;

public class TransactionOutFragment_ViewBinding implements Unbinder {
  private TransactionOutFragment target;

  public TransactionOutFragment_ViewBinding(TransactionOutFragment target, View source) {
    this.target = target;

    // This fails if the layout lacks the totalAmount id or the view there is not a TextView.
    target.totalAmount = Utils.findRequiredViewAsType(source, R.id.totalAmount, "field 'totalAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    TransactionOutFragment target = this.target;
    // After the first unbind target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalAmount = null;
  }
}

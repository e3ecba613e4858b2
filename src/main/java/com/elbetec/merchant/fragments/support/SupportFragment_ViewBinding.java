/*
 * Connects SupportFragment to its inflated view. The constructor fills the spinner, message,
 * bill_id and submit fields from required views and attaches a debouncing click listener to submit
 * that calls setSubmit. unbind nulls those fields and detaches the listener, and it throws if
 * called a second time.
 */
package com.elbetec.merchant.fragments.support;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbetec.merchant.R;

public class SupportFragment_ViewBinding implements Unbinder {
    private SupportFragment target;

    /**
     * Holds the submit view only so unbind can remove its listener.
     */
    private View view2131362969;

    @UiThread
    public SupportFragment_ViewBinding(final SupportFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the quoted field, if the id is missing or the view
        // is not of the requested type.
        target.spinner = Utils.findRequiredViewAsType(source, R.id.complaint_type, "field 'spinner'", AppCompatSpinner.class);
        target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", EditText.class);
        target.bill_id = Utils.findRequiredViewAsType(source, R.id.bill_id, "field 'bill_id'", EditText.class);
        view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'setSubmit'");
        target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
        view2131362969 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setSubmit();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {

        SupportFragment target = this.target;
        // target doubles as the bound flag: null means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.spinner = null;
        target.message = null;
        target.bill_id = null;
        target.submit = null;

        // Detaching the listener drops its captured reference to the fragment.
        view2131362969.setOnClickListener(null);
        view2131362969 = null;
    }
}

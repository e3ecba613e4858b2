/*
 * Connects ContactFragment to its inflated view. The constructor looks up each required view by
 * id, stores it in the fragment's matching field, and gives six clickable views a debouncing
 * listener that calls the fragment's handler. Those six views are also kept in private fields so
 * unbind can detach their listeners. ContactFragment gets this object from ButterKnife.bind and
 * calls unbind once in onDestroyView, since a second call throws.
 */
package com.elbetec.merchant.fragments.support;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbetec.merchant.R;

public class ContactFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is what marks a repeated unbind call.
     */
    private ContactFragment target;

    /**
     * Kept only for unbinding; in declaration order these six fields hold the website,
     * mtn_phone_open, airtel_number, faqs, whatsapp and email views.
     */
    private View view2131363236;
    private View view2131362637;
    private View view2131361866;
    private View view2131362258;
    private View view2131362724;
    private View view2131362224;

    @UiThread
    public ContactFragment_ViewBinding(final ContactFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the quoted field, if the id is absent or the view
        // has another type, so a layout mismatch shows up at bind time rather than as a later
        // null.
        target.address_location = Utils.findRequiredViewAsType(source, R.id.address_location, "field 'address_location'", TextView.class);
        target.mtn_number = Utils.findRequiredViewAsType(source, R.id.mtn_number, "field 'mtn_number'", TextView.class);
        target.airtel = Utils.findRequiredViewAsType(source, R.id.airtel, "field 'airtel'", TextView.class);
        target.support_email = Utils.findRequiredViewAsType(source, R.id.support_email, "field 'support_email'", TextView.class);
        // A view that is both a field and a click target is found once, cast for the field, stored
        // for unbind and then given its listener.
        view = Utils.findRequiredView(source, R.id.website, "field 'website' and method 'website'");
        target.website = Utils.castView(view, R.id.website, "field 'website'", LinearLayout.class);
        view2131363236 = view;
        // DebouncingOnClickListener drops clicks that arrive before the main thread runs its
        // re-enable step, so a quick double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.website();
            }
        });
        view = Utils.findRequiredView(source, R.id.mtn_phone_open, "field 'mtn_phone_open' and method 'mtn'");
        target.mtn_phone_open = Utils.castView(view, R.id.mtn_phone_open, "field 'mtn_phone_open'", LinearLayout.class);
        view2131362637 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mtn();
            }
        });
        view = Utils.findRequiredView(source, R.id.airtel_number, "field 'airtel_number' and method 'airtel'");
        target.airtel_number = Utils.castView(view, R.id.airtel_number, "field 'airtel_number'", LinearLayout.class);
        view2131361866 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.airtel();
            }
        });
        // location_open is bound as a field only and gets no click handler.
        target.location_open = Utils.findRequiredViewAsType(source, R.id.location_open, "field 'location_open'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.faqs, "field 'faqs' and method 'faqs'");
        target.faqs = Utils.castView(view, R.id.faqs, "field 'faqs'", LinearLayout.class);
        view2131362258 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.faqs();
            }
        });
        view = Utils.findRequiredView(source, R.id.whatsapp, "field 'whatsapp' and method 'whatsapp'");
        target.whatsapp = Utils.castView(view, R.id.whatsapp, "field 'whatsapp'", LinearLayout.class);
        view2131362724 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.whatsapp();
            }
        });
        // The email view has no fragment field; it is looked up only to attach the listener.
        view = Utils.findRequiredView(source, R.id.email, "method 'email'");
        view2131362224 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.email();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {

        ContactFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the fragment from holding views of a destroyed view hierarchy.
        target.address_location = null;
        target.mtn_number = null;
        target.airtel = null;
        target.support_email = null;
        target.website = null;
        target.mtn_phone_open = null;
        target.airtel_number = null;
        target.location_open = null;
        target.faqs = null;
        target.whatsapp = null;

        // Removing each listener breaks the view's reference to the anonymous listener, which
        // captures the fragment.
        view2131363236.setOnClickListener(null);
        view2131363236 = null;
        view2131362637.setOnClickListener(null);
        view2131362637 = null;
        view2131361866.setOnClickListener(null);
        view2131361866 = null;
        view2131362258.setOnClickListener(null);
        view2131362258 = null;
        view2131362724.setOnClickListener(null);
        view2131362724 = null;
        view2131362224.setOnClickListener(null);
        view2131362224 = null;
    }
}

/*
 * Concrete sponsor screen: it inflates enter_sponsor, wires it through initializeUI, and loads the
 * country codes once the activity exists.
 */
package com.elbetec.merchant.fragments.sponsor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elbetec.merchant.R;

public class SponsorUi extends SponsorNumber {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The last two arguments ensure LayoutParams are inflated properly.
        View rootView = inflater.inflate(R.layout.enter_sponsor, container, false);
        initializeUI(rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initialiseCodes(getActivity());
    }

    /**
     * Focuses the field and shows an error when validate() yields null; a valid number only clears
     * any earlier error.
     */
    @Override
    protected void send() {
        hideKeyboard(mPhoneEdit);

        mPhoneEdit.setError(null);
        String phone = validate();
        if(phone == null) {
            mPhoneEdit.requestFocus();
            mPhoneEdit.setError(getString(R.string.phone_number));
        }
    }
}

/*
 * Inflates the first-verification phone layout and, on send, hides the keyboard, clears any
 * earlier error and validates the number; a null result refocuses the phone field and marks it
 * with an error.
 */
package com.elbetec.merchant.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.elbetec.merchant.R;

public class SendSmsFragment extends SendSmsCode {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.first_verification_number, container, false);
        initialiseVies(root);
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initCodes(getActivity());

    }


    @Override
    protected void send() {
        hideKeyboard(mPhoneEdit);
        // Clearing the old error first means a number that now validates leaves the field
        // unmarked.
        mPhoneEdit.setError(null);
        final String e164 = validate();

        if (e164 == null) {
            mPhoneEdit.requestFocus();

            mPhoneEdit.setError(getString(R.string.phone_number));
        }
    }

    /**
     * Static so any caller with an activity can use it; it takes the window token from the content
     * root and does nothing when that view is absent.
     */
    public static void hideKeyboardPoUp(Activity activity) {
        View view = activity.findViewById(android.R.id.content);
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

}

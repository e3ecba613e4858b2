/*
 * Login form inside a platform Fragment. onCreateView inflates the layout, and initialiseViews
 * wires the back arrow and the login button. A tap on login goes to login, which normalises and
 * checks the two fields before handing off to SyncHelper; login reads the view fields that
 * initialiseViews assigns. The back arrow starts FirstOption as a new activity with the reverse
 * transition.
 */
package com.elbetec.merchant.fragments.login;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.elbetec.merchant.R;
import com.elbetec.merchant.activities.ui.login.FirstOption;
import com.elbetec.merchant.helper.SyncHelper;

/**
 * The login form: phone number and password, then SyncHelper.sync, which logs in, stores the
 * account and opens the next screen.
 */
public class VerifyPhoneUiLogin extends Fragment {

    /**
     * Assigned in initialiseViews, so they are null until onCreateView has run.
     */
    Toolbar toolbar;
    EditText mPhoneEdit;
    EditText mPasswordEdit;
    Button mLoginButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_verify_phone_ui_login, container, false);
        initialiseViews(root);
        return root;
    }

    private void initialiseViews(View view) {
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.mipmap.backwhite);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts FirstOption afresh instead of popping the back stack; the current
                // activity is not finished here.
                Intent intent = new Intent(getActivity(), FirstOption.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
            }
        });

        mPhoneEdit = (EditText) view.findViewById(R.id.field_phone_number);
        mPasswordEdit = (EditText) view.findViewById(R.id.field_password);
        mLoginButton = (Button) view.findViewById(R.id.btnLogin);
        mLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
    }

    private void login() {
        // The phone field's window token serves for either field, since both live in one window.
        hideKeyboard(mPhoneEdit);
        // Old error marks are cleared first, so only the check that fails on this attempt shows
        // one.
        mPhoneEdit.setError(null);
        mPasswordEdit.setError(null);

        // Numbers are kept without '+' or spaces, e.g. "+256 700 123456" becomes "256700123456".
        String phone = mPhoneEdit.getText().toString().replace("+", "").replace(" ", "");
        String password = mPasswordEdit.getText().toString();

        // The check runs on the stripped text, so input made only of '+' and spaces counts as
        // empty. The password is not trimmed, so a password of only spaces passes.
        if (TextUtils.isEmpty(phone)) {
            mPhoneEdit.requestFocus();
            mPhoneEdit.setError(getString(R.string.enter_phone_number));
            return;
        }
        // Only reached when the phone is present, so at most one field is flagged per tap.
        if (TextUtils.isEmpty(password)) {
            mPasswordEdit.requestFocus();
            mPasswordEdit.setError(getString(R.string.enter_password));
            return;
        }

        log("Login " + phone);
        SyncHelper syncHelper = new SyncHelper();
        // SyncHelper gets the host activity and the wait text; everything after the call is up to
        // it.
        syncHelper.sync(phone, password, getActivity(), getString(R.string.please_wait));
    }

    protected void hideKeyboard(View v) {
        // Relies on getActivity being non-null, that is, on the fragment still being attached.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    private void log(String s) {
        Log.d(this.getClass().getSimpleName(), s);
    }
}

/*
 * Collects the sign-up email and password, checks them, saves them through Utility preferences and
 * then starts the next signup screen. ButterKnife binds the form views in onCreateView. That call
 * must run before any click handler, because the handlers read those views and the utility
 * instance created there. Tapping next runs validatefields, and only a form with no failed check
 * reaches validateOk. The previous button starts RegisterAsAMerchant. Moving focus off the
 * confirm-email field gives an early mismatch dialog, separate from the final check.
 */
package com.elbetec.merchant.fragments.signup;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elbetec.merchant.R;
import com.elbetec.merchant.activities.ui.signup.PaymentInformationFragment;
import com.elbetec.merchant.activities.ui.signup.RegisterAsAMerchant;
import com.elbetec.merchant.config.Utility;
import com.elbetec.merchant.controller.ElbeTecCore;
import com.elbetec.merchant.helper.Constants;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AccountInformationFragment extends Fragment {

    @BindView(R.id.email)
    EditText emailAddress;
    @BindView(R.id.confirm_email)
    EditText confirm_email;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.confirm_password)
    EditText confirmPassword;
    @BindView(R.id.previous)
    Button previous;
    Utility utility;
    ElbeTecCore elbeTecCore;
    /**
     * Holds the Firebase instance token, or "unknown" when none has been issued; it is set in
     * onCreateView.
     */
    String token = "";


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account_information, container, false);
        ButterKnife.bind(this, view);

        utility = new Utility(getActivity());
        // getToken returns null until a token exists, so the fallback keeps the field non-null.
        token = ( FirebaseInstanceId.getInstance().getToken() == null ? "unknown" : FirebaseInstanceId.getInstance().getToken() );
        elbeTecCore = new ElbeTecCore();
        confirm_email.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                compareEmails(b);
            }
        });

        return view;
    }

    /**
     * Called on every focus change, but it only acts when focus is lost. It compares the trimmed
     * texts exactly, so any difference, including letter case, raises the dialog.
     */
    private void compareEmails(boolean hasFocus){
        String email = emailAddress.getText().toString().trim();
        String confirmEmail = confirm_email.getText().toString().trim();

        if (!hasFocus && !email.equals(confirmEmail)) {
            utility.DialogMessage(getActivity(), "Emails don't match");
            return;
        }
    }

    @OnClick(R.id.nextToLocationInfo)
    public void nextlocation() {
        if (validatefields()) {
            log("No Error on Signup");
            validateOk();
        }
    }

    @OnClick(R.id.previous)
    public void prev() {
        regback();
    }

    private void regback() {
        startActivity(new Intent(getActivity(), RegisterAsAMerchant.class));
        getActivity().overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
    }

    /**
     * Saves the untrimmed field text. Finishing the host activity after starting the next one
     * removes it from the back stack, so pressing back does not return to this form.
     */
    private void validateOk() {
        utility.savePref(Constants.agent_email, emailAddress.getText().toString());
        utility.savePref(Constants.agent_password, password.getText().toString());
        Intent intent = new Intent(getActivity(), PaymentInformationFragment.class);
        startActivity(intent);
        getActivity().finish();
        getActivity().overridePendingTransition(R.anim.activity_in, R.anim.activity_out);

    }


    /**
     * Runs all four checks without stopping at the first failure, so one tap can raise several
     * dialogs. It returns true only if every check passed. The email is trimmed but the confirm
     * value is not, and the two are compared ignoring case.
     */
    private boolean validatefields() {

        boolean valid = true;

        String email = emailAddress.getText().toString().trim();
        String re_password = password.getText().toString();
        String confirm_emailss = confirm_email.getText().toString();
        String re_confirm_password = confirmPassword.getText().toString();

        boolean emailCheck = isValidateEmail(email);
        if (!emailCheck) {
            utility.DialogMessage(getActivity(), "Invalid Email");
            log("Email");
            valid = false;
        } else {
            emailAddress.setError(null);
        }

        if (!confirm_emailss.equalsIgnoreCase(email)) {
            utility.DialogMessage(getActivity(), "Confirm Email");
            log("Email");
            valid = false;
        } else {
            confirm_email.setError(null);
        }

        // Any empty password is also shorter than 6, so the length test alone decides. "abc12"
        // fails and "abc123" passes.
        if (re_password.isEmpty() || re_password.length() < 6) {
            utility.DialogMessage(getActivity(), getString(R.string.inval_password));
            log("Password");
            valid = false;
        } else {
            password.setError(null);
        }

        if (!re_password.equals(re_confirm_password)) {
            utility.DialogMessage(getActivity(), getString(R.string.confirm_pass));
            valid = false;
        } else {
            password.setError(null);
        }
        return valid;
    }

    private boolean isValidateEmail(String email) {
        boolean check;
        Pattern p;
        Matcher m;

        String EMAIL_STRING
                = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";

        p = Pattern.compile(EMAIL_STRING);

        m = p.matcher(email);
        check = m.matches();

        return check;

    }

    /**
     * Logs at error level, tagged with the class's simple name.
     */
    private void log(String msg) {
        Log.e(getClass().getSimpleName(), msg);
    }


}

/*
 * Reset-password screen on a platform Fragment. onCreateView builds the helpers and wires the back
 * arrow and the reset button. resetPassword strips and checks the number, shows a blocking
 * progress dialog and posts a ChapMainModel holding only the phone number. The asynchronous
 * callback closes that dialog first; then, if the fragment still has an activity, it shows either
 * a success dialog whose confirm button opens LoginActivity and finishes the host, or an error
 * dialog.
 */
package com.elbetec.merchant.fragments.settings;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.elbetec.merchant.R;
import com.elbetec.merchant.activities.ui.login.LoginActivity;
import com.elbetec.merchant.config.Utility;
import com.elbetec.merchant.controller.ElbeTecCore;
import com.elbetec.merchant.model.ChapMainModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks for the merchant's phone number and starts a password reset for it. The answer has no
 * body, so only the HTTP status tells success; on success the login screen opens.
 */
public class ResetPasswordFragment extends Fragment {

    Toolbar toolbar;
    EditText mPhoneEdit;
    Button mResetButton;
    Utility utility;
    ElbeTecCore elbeTecCore;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_reset_password, container, false);
        // Rebuilt on every view creation; the callbacks below use these instances.
        utility = new Utility(getActivity());
        elbeTecCore = new ElbeTecCore();

        toolbar = (Toolbar) root.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.mipmap.backwhite);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back goes through the activity's own back handling, unlike the login form, which
                // starts a new activity.
                getActivity().onBackPressed();
            }
        });

        mPhoneEdit = (EditText) root.findViewById(R.id.field_phone_number);
        mResetButton = (Button) root.findViewById(R.id.btn_reset);
        mResetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetPassword();
            }
        });
        return root;
    }

    private void resetPassword() {
        mPhoneEdit.setError(null);
        // Plus signs and spaces are removed before the empty check, e.g. "+ 256 712" becomes
        // "256712".
        String phone = mPhoneEdit.getText().toString().replace("+", "").replace(" ", "");
        if (TextUtils.isEmpty(phone)) {
            mPhoneEdit.requestFocus();
            mPhoneEdit.setError(getString(R.string.enter_phone_number));
            return;
        }

        final SweetAlertDialog progressDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setTitleText(getString(R.string.please_wait));
        // Not cancellable, so the user waits for one of the two callbacks, and both dismiss it.
        progressDialog.setCancelable(false);
        progressDialog.show();

        ChapMainModel chapMainModel = new ChapMainModel();
        // Only phoneNumber is set; the model's other fields keep their defaults.
        chapMainModel.phoneNumber = phone;
        log("Reset password " + chapMainModel);

        // Call<Void> because only the status matters; enqueue runs the request off the main
        // thread, and on Android Retrofit delivers the callbacks on the main thread.
        Call<Void> call = elbeTecCore.getElbeTecServiceContent().send_newpassword(chapMainModel);
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // Dismissed before the activity check, so the dialog closes even when nothing else
                // can be shown.
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                // The fragment may have been detached while the request ran, and then there is no
                // activity to host a dialog.
                if (getActivity() == null)
                    return;
                // isSuccessful means a status from 200 to 299; any other status lands in the else
                // branch.
                if (response.isSuccessful()) {
                    new SweetAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE)
                            .setTitleText(getString(R.string.success))
                            .setConfirmText(getString(R.string.ok))
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    sDialog.dismissWithAnimation();
                                    // Opens the login screen and finishes the host, so back does
                                    // not return to the reset form.
                                    startActivity(new Intent(getActivity(), LoginActivity.class));
                                    getActivity().overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                                    getActivity().finish();
                                }
                            }).show();
                } else {
                    // response.message() is the HTTP reason phrase, not text from a body, and can
                    // be empty.
                    utility.DialogMessage(getActivity(), response.message());
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                // Called when no response arrived, such as on a network error; a fixed connection
                // message is shown instead of the exception text.
                if (getActivity() != null)
                    utility.MessageErrorServer(getActivity(), getString(R.string.err_connection));
            }
        });
    }

    private void log(String s) {
        Log.d(this.getClass().getSimpleName(), s);
    }
}

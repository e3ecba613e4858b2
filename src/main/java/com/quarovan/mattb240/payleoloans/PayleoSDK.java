package com.quarovan.mattb240.payleoloans;

import android.app.Activity;
import android.content.Intent;

/**
 * Entry to the loans screens. loanRequest opens LoanProcessor for the customer; the host passes
 * its activity results to onResponse, which reports the loan processor's answer to the callback.
 * LoanProcessor always answers RESULT_OK; a failure carries "result" false and "error_msg".
 */
public class PayleoSDK {

    public static final int LOAN_REQUEST_CODE = 7196;

    private final String username;
    private final String customerId;
    private final String authKey;
    private final String authSecret;
    private LoanResultCallback loanResultCallback;

    public PayleoSDK(String username, String customerId, String authKey, String authSecret) {
        this.username = username;
        this.customerId = customerId;
        this.authKey = authKey;
        this.authSecret = authSecret;
    }

    public void loanRequest(LoanResultCallback callback, Activity activity) {
        this.loanResultCallback = callback;
        Intent intent = new Intent(activity, LoanProcessor.class);
        intent.putExtra("msisdn", customerId);
        intent.putExtra("authKey", authKey);
        intent.putExtra("authSecret", authSecret);
        intent.putExtra("userId", username);
        activity.startActivityForResult(intent, LOAN_REQUEST_CODE);
    }

    public void onResponse(int requestCode, int resultCode, Intent data) {
        if (requestCode != LOAN_REQUEST_CODE || loanResultCallback == null) {
            return;
        }
        if (data != null && data.hasExtra("error_msg")) {
            String error_msg = data.getStringExtra("error_msg");
            loanResultCallback.onFailed(error_msg == null ? "" : error_msg);
        } else {
            loanResultCallback.onSuccess();
        }
    }

    public interface LoanResultCallback {
        void onSuccess();

        void onFailed(String error_msg);
    }
}

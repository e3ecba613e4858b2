// Stand-in for firebase-auth's PhoneAuthProvider (firebase-auth is not served). Nothing is sent: for a
// number in E.164 form (+ and 8 to 15 digits, once spaces, dashes and brackets are dropped, as the
// service parses them) verifyPhoneNumber makes a 6-digit code, keeps it under a
// new verification id and calls onCodeSent on the main looper; any other number gets
// onVerificationFailed with ERROR_INVALID_PHONE_NUMBER. No code is read from an SMS automatically, so
// onCodeAutoRetrievalTimeOut follows once the timeout has passed. A test reads the code with
// PhoneAuthProvider.getInstance().getSentCode(phoneNumber); it is also logged under tag "PhoneAuthProvider".
package com.google.firebase.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class PhoneAuthProvider {
    private static final String TAG = "PhoneAuthProvider";
    private static PhoneAuthProvider instance;

    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> phoneByVerificationId = new HashMap<>();
    private final Map<String, String> codeByVerificationId = new HashMap<>();
    private final Map<String, String> lastCodeByPhone = new HashMap<>();

    public static synchronized PhoneAuthProvider getInstance() {
        if (instance == null) {
            instance = new PhoneAuthProvider();
        }
        return instance;
    }

    public static PhoneAuthCredential getCredential(String verificationId, String code) {
        return new PhoneAuthCredential(verificationId, code);
    }

    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  OnVerificationStateChangedCallbacks callbacks) {
        Handler main = new Handler(Looper.getMainLooper());
        phoneNumber = phoneNumber == null ? null : phoneNumber.replaceAll("[\\s()-]", "");
        if (phoneNumber == null || !phoneNumber.matches("\\+[0-9]{8,15}")) {
            main.post(() -> callbacks.onVerificationFailed(new FirebaseAuthInvalidCredentialsException(
                    "ERROR_INVALID_PHONE_NUMBER",
                    "The format of the phone number provided is incorrect.")));
            return;
        }
        String verificationId = UUID.randomUUID().toString();
        String code = String.format("%06d", random.nextInt(1_000_000));
        synchronized (this) {
            phoneByVerificationId.put(verificationId, phoneNumber);
            codeByVerificationId.put(verificationId, code);
            lastCodeByPhone.put(phoneNumber, code);
        }
        Log.i(TAG, "SMS code for " + phoneNumber + ": " + code);
        main.post(() -> callbacks.onCodeSent(verificationId, new ForceResendingToken()));
        main.postDelayed(() -> callbacks.onCodeAutoRetrievalTimeOut(verificationId), unit.toMillis(timeout));
    }

    /** A resend: the token lets the service skip its resend limit; here it sends as the first time. */
    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  OnVerificationStateChangedCallbacks callbacks, ForceResendingToken token) {
        verifyPhoneNumber(phoneNumber, timeout, unit, activity, callbacks);
    }

    /** The last code "sent" to this number, or null. */
    public synchronized String getSentCode(String phoneNumber) {
        return lastCodeByPhone.get(phoneNumber);
    }

    /** The number verified by this credential, or null when its id is unknown or its code differs. */
    synchronized String verifiedPhoneNumber(PhoneAuthCredential credential) {
        String code = codeByVerificationId.get(credential.getVerificationId());
        if (code == null || !code.equals(credential.getSmsCode())) {
            return null;
        }
        return phoneByVerificationId.get(credential.getVerificationId());
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public void onCodeSent(String verificationId, ForceResendingToken forceResendingToken) {
        }

        public void onCodeAutoRetrievalTimeOut(String verificationId) {
        }
    }

    public static class ForceResendingToken {
        ForceResendingToken() {
        }
    }
}

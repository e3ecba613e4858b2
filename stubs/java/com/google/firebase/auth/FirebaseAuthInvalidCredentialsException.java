// Stand-in for firebase-auth's FirebaseAuthInvalidCredentialsException (firebase-auth is not served):
// a FirebaseException (firebase-common, served) with an error code such as ERROR_INVALID_PHONE_NUMBER.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthInvalidCredentialsException extends FirebaseException {
    private final String errorCode;

    public FirebaseAuthInvalidCredentialsException(String errorCode, String detailMessage) {
        super(detailMessage);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}

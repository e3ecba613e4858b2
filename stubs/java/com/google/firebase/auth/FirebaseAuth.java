// Stand-in for firebase-auth's FirebaseAuth (firebase-auth is not served): signs in with a phone
// credential when its code is the one PhoneAuthProvider "sent" for its verification id; otherwise the
// task fails with FirebaseAuthInvalidCredentialsException (ERROR_INVALID_VERIFICATION_CODE). Each
// number keeps one user (and uid) for the life of the process.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    private final Map<String, FirebaseUser> usersByPhone = new HashMap<>();
    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        String phoneNumber = PhoneAuthProvider.getInstance().verifiedPhoneNumber(credential);
        if (phoneNumber == null) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
                    "ERROR_INVALID_VERIFICATION_CODE",
                    "The sms verification code used to create the phone auth credential is invalid."));
        }
        FirebaseUser user;
        synchronized (this) {
            user = usersByPhone.get(phoneNumber);
            if (user == null) {
                user = new FirebaseUser(UUID.randomUUID().toString(), phoneNumber);
                usersByPhone.put(phoneNumber, user);
            }
            currentUser = user;
        }
        FirebaseUser signedIn = user;
        AuthResult result = () -> signedIn;
        return Tasks.forResult(result);
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }
}

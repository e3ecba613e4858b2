/*
 * Reacts to a Firebase registration token refresh by handing the new token to Freshchat and then
 * uploading it to the ElbeTec server under the account saved in preferences. The Constants.isAgent
 * preference picks the account. "yes" sends the token with the agent phone and password through
 * update_notify_id_agent. Any other value sends it with the customer credentials through
 * update_notify_id_customer. Both requests run asynchronously, and their callbacks only log
 * rejections and failures.
 */
package com.elbetec.merchant.services;

import android.util.Log;

import com.elbetec.merchant.config.Utility;
import com.elbetec.merchant.controller.ElbeTecCore;
import com.elbetec.merchant.helper.Constants;
import com.elbetec.merchant.model.ElbeTecModel;
import com.elbetec.merchant.model.LoginModel;
import com.freshchat.consumer.sdk.Freshchat;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    private static final String TAG = "MyFirebaseIIDService";
    ElbeTecCore elbeTecCore;
    Utility utility;


    @Override
    public void onTokenRefresh() {

        //Getting registration token
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Freshchat.getInstance(this).setPushRegistrationToken(refreshedToken);

        Log.d(TAG, "Refreshed token received");
        // elbeTecCore and utility must be assigned before sendRegistrationToServer runs, because
        // it reads both fields.
        elbeTecCore = new ElbeTecCore();
        utility = new Utility(this);
        sendRegistrationToServer(refreshedToken);

    }

    private void sendRegistrationToServer(String token) {
        Log.e("FCM error message ", "registration token refreshed");
        Freshchat.getInstance(this).setPushRegistrationToken(token);

        // The comparison ignores case, so "Yes" or "YES" also selects the agent path.
        if (utility.getPref(Constants.isAgent).equalsIgnoreCase("yes")) {

            elbeTecCore.getElbeTecServiceWithAuth(this,
                    utility.getPref(Constants.agent_phone_number),
                    utility.getPref(Constants.agent_password))
                    .update_notify_id_agent(new LoginModel(token))
                    .enqueue(new Callback<ElbeTecModel>() {
                        @Override
                        public void onResponse(Call<ElbeTecModel> call, Response<ElbeTecModel> response) {
                            // A null body or a body whose success is false counts as a rejected
                            // update, and only the HTTP status message is logged.
                            if (response.body() == null || !response.body().getSuccess()) {
                                Log.e("FCM error message ", response.message());
                            }
                        }

                        @Override
                        public void onFailure(Call<ElbeTecModel> call, Throwable t) {

                            // Network or conversion failures end here with only a stack trace.
                            t.printStackTrace();
                        }

                    });

        } else {
            // The customer branch builds the same request, but its credentials and endpoint come
            // from the customer preferences.
            elbeTecCore.getElbeTecServiceWithAuth(this,
                    utility.getPref(Constants.customer_phone_number),
                    utility.getPref(Constants.customer_password))
                    .update_notify_id_customer(new LoginModel(token))
                    .enqueue(new Callback<ElbeTecModel>() {
                        @Override
                        public void onResponse(Call<ElbeTecModel> call, Response<ElbeTecModel> response) {
                            if (response.body() == null || !response.body().getSuccess()) {
                                Log.e("FCM error message ", response.message());
                            }
                        }

                        @Override
                        public void onFailure(Call<ElbeTecModel> call, Throwable t) {

                            t.printStackTrace();
                        }

                    });
        }

    }
}

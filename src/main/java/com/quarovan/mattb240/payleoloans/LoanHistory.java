/*
 * Fetches the customer's loans once when the screen opens and lists them through LoanAdapter.
 * onCreate reads the credentials from the launching intent and calls fetch_requests. That method
 * shows a progress dialog, signs a timestamp and nonce with HMAC-SHA256 and posts the customer id
 * through Volley. A 200 reply fills the list, while other replies and transport errors open
 * ErrorPage with a message and leave this screen open underneath. Both the back button and the
 * system back key finish with RESULT_OK.
 */
package com.quarovan.mattb240.payleoloans;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Hex;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoanHistory extends AppCompatActivity {
    //A list to store all the loan requests
    ArrayList<JSONObject> listtransactions;
    ListView listView;

    TextView backBtn;

    String tag_json_obj = "loan_requests";

    public static final int DEFAULT_TIMEOUT_MS = 500000;
    public static final int DEFAULT_MAX_RETRIES = 0;  // No retries
    public static final float DEFAULT_BACKOFF_MULT = 1f;

    /**
     * The dialog is shown at the start of fetch_requests and dismissed first thing in both Volley
     * callbacks.
     */
    ProgressDialog dialog;
    String customerId;
    String authKey;
    String authSecret;
    String username;
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loan_history);
        listView = findViewById(R.id.listview);

        backBtn = findViewById(R.id.back_btn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // -1 is RESULT_OK, sent with no data intent.
                setResult(-1);
                finish();
            }
        });

        dialog = new ProgressDialog(this);

        intent = getIntent();
        customerId = intent.getStringExtra("customerId");
        authKey = intent.getStringExtra("authKey");
        authSecret = intent.getStringExtra("authSecret");
        username = intent.getStringExtra("username");

        //init the model array
        listtransactions = new ArrayList<>();

        //Fetch and parse loan requests
        fetch_requests(customerId);
    }

    /**
     * Sends one signed request and fills the list from the reply. It must run after onCreate has
     * set dialog, the credential fields and listtransactions.
     */
    public void fetch_requests(String customerId) {
        dialog.setMessage("Fetching loan requests");
        // Showing a dialog for a finishing activity fails. Any exception from show is swallowed,
        // so the request is still sent.
        if (!isFinishing()) {
            try {
                dialog.show();
            } catch ( Exception e ) {
            }
        }

        final String auth_key =  authKey;
        final  String auth_secret =  authSecret;
        // The fields are copied into finals so the anonymous getHeaders can read them.
        final String user_name = username;

        //Get the current time stamp
        final long tstamp = new Timestamp(System.currentTimeMillis()).getTime();

        //get the random number correspondent to nonce
        final int nonce = new Random().nextInt(1000000000) + 1000000;

        //create HMAC signature the signature is the sha256 compute of authKey&nonce&tstamp implemented below
        String hmac_input = auth_key +"&"+String.valueOf(nonce)+"&"+String.valueOf(tstamp);
        // The nonce ranges from 1000000 to 1000999999, as in LoadingPage. On failure this version
        // yields "" rather than null.
        final String sig = generateHMAC_SHA256(hmac_input, auth_secret);

        String url = getSharedPreferences("out_there", 0).getString("loans_url", "http://loans.example:8020") + "/chap-Loans/contracts/fetch";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("customerId", customerId);
        } catch (JSONException e) {
            Intent intent = new Intent(this, ErrorPage.class);
            intent.putExtra("error_msg", "Connection error to Payleo CRB occurred");
            startActivity(intent);
        }

        JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST, url, jsonObject,
                new Response.Listener<JSONObject> () {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Dismissing first closes the dialog on every path through this callback,
                        // including the error branches.
                        dialog.dismiss();
                        try {
                            Log.d("Response", response.toString());
                            if (response.getString("code").equals("200")) {
                                // A reply without "loans" throws into the outer catch and shows
                                // the generic history error.
                                JSONArray requestsObj = response.getJSONArray("loans");
                                if (requestsObj != null) {
                                    try {
                                        if (requestsObj.length() > 0) {
                                            // The list is appended to and never cleared, so a
                                            // second call to fetch_requests would show every loan
                                            // twice.
                                            for (int i = 0; i < requestsObj.length(); i++) {
                                                listtransactions.add(requestsObj.getJSONObject(i));
                                            }
                                        }
                                        else {
                                            // A duration of 1 is Toast.LENGTH_LONG. The adapter is
                                            // still set below, so the list shows empty.
                                            Toast.makeText(LoanHistory.this,"You have not made new loan requests",1).show();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                LoanAdapter adapter = new LoanAdapter(LoanHistory.this, R.layout.loan_item, R.id.loan_amount, listtransactions);
                                listView.setAdapter(adapter);
                            }
                            else {
                                Intent intent = new Intent(LoanHistory.this, ErrorPage.class);
                                // The error text comes from "error" here, while LoadingPage reads
                                // "message".
                                intent.putExtra("error_msg", response.getString("error"));
                                // startActivity gives no request code, so ErrorPage's result never
                                // comes back here.
                                startActivity(intent);
                            }
                        } catch (JSONException e) {
                            Intent intent = new Intent(LoanHistory.this, ErrorPage.class);
                            intent.putExtra("error_msg", "Error fetching loan history");
                            startActivity(intent);
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                dialog.dismiss();
                // Volley's no-connection error is a NetworkError and gets the connectivity
                // message. Timeouts and server errors get the generic one.
                if (error instanceof NetworkError) {
                    Intent intent = new Intent(LoanHistory.this, ErrorPage.class);
                    intent.putExtra("error_msg", "Please Check Your Internet Connection and Try Again");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(LoanHistory.this, ErrorPage.class);
                    intent.putExtra("error_msg", "Error fetching loan history");
                    startActivity(intent);
                }
            }
        }){

            @Override
            public HashMap<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json");
                headers.put("username",user_name);
                headers.put("auth_key", auth_key);
                headers.put("timestamp", String.valueOf(tstamp));
                headers.put("nonce", String.valueOf(nonce));
                //the signature is the sha256 compute of authKey&nonce&tstamp
                headers.put("signature", sig);
                return headers;
            }
        };

        // This allows a single attempt of up to 500 seconds with no retries.
        req.setRetryPolicy(new DefaultRetryPolicy(
                DEFAULT_TIMEOUT_MS,
                DEFAULT_MAX_RETRIES,
                DEFAULT_BACKOFF_MULT));

        // Adding request to request queue
        AppController.getInstance(this).addToRequestQueue(req);
    }

    /**
     * Works like LoadingPage's signer and builds the same 64-character lowercase hex string. On
     * any exception it returns "" instead of null.
     */
    public static String generateHMAC_SHA256 (String data, String secretKey) {
        String encodedHmac = "";

        try{
            Mac sha256_HMAC = Mac.getInstance("HmacSHA256");
            SecretKeySpec secret_key = new SecretKeySpec(secretKey.getBytes(), "HmacSHA256");
            sha256_HMAC.init(secret_key);
            encodedHmac = new String(Hex.encodeHex(sha256_HMAC.doFinal(data.getBytes())));

        } catch (Exception e){
            e.printStackTrace();
        }
        return encodedHmac;
    }

    @Override
    public void onBackPressed() {
        setResult(-1);
        finish();
    }
}

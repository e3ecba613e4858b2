/*
 * Polls the loans service every 20 seconds until a loan request or a loan repayment reaches a
 * final state, then ends this screen. onCreate reads the ids and credentials from the launching
 * intent and, based on the transaction type, schedules either checkLoanRequestStatus or
 * checkLoanPaymentStatus on one ScheduledExecutorService. Each poll signs a fresh timestamp and
 * nonce with HMAC-SHA256 and posts a JSON body through Volley. The executor also serves as the
 * stop flag: a final or failed reply shuts it down, and each of the four callbacks first returns
 * if it is already shut down, so only one outcome acts. A successful end sets RESULT_OK, and a
 * failure opens ErrorPage with a message.
 */
package com.quarovan.mattb240.payleoloans;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Hex;
import org.json.JSONException;
import org.json.JSONObject;

public class LoadingPage extends AppCompatActivity {
    TextView loading_text;
    Intent intent;
    String transaction_type;
    /**
     * Both ids come from int extras and are 0 when the extra is absent.
     */
    Integer loanId;
    Integer paymentId;
    String customerId;
    String authKey;
    String authSecret;
    String username;
    /**
     * 500000 ms is 500 seconds, far longer than the 20-second poll period, so several requests can
     * be in flight at once. The isShutdown checks in the callbacks keep the later replies from
     * acting twice.
     */
    public static final int DEFAULT_TIMEOUT_MS = 500000;
    public static final int DEFAULT_MAX_RETRIES = 0;  // No retries
    public static final float DEFAULT_BACKOFF_MULT = 1f;
    /**
     * Created in onCreate and shut down on the first final outcome or in onDestroy. Callbacks read
     * its shut-down state to decide whether to ignore a reply.
     */
    ScheduledExecutorService scheduleTaskExecutor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loading_page);
        intent = getIntent();
        // The extra must be present, because it is logged and compared below. With "loan_request"
        // or "loan_payment" a poll is scheduled. Any other value leaves the screen showing with no
        // polling.
        transaction_type = intent.getStringExtra("transaction_type");
        loanId = intent.getIntExtra("loanId", 0);
        paymentId = intent.getIntExtra("paymentId", 0);
        customerId = intent.getStringExtra("customerId");
        authKey = intent.getStringExtra("authKey");
        authSecret = intent.getStringExtra("authSecret");
        username = intent.getStringExtra("username");
        Log.d("transaction_type", transaction_type);
        loading_text = findViewById(R.id.loading_text);

        // The periodic task only builds and queues a Volley request, so each tick finishes
        // quickly.
        scheduleTaskExecutor = Executors.newScheduledThreadPool(5);

        if (transaction_type.equals("loan_request")) {
            loading_text.setText("Your loan request is being processed");
            // An initial delay of 0 runs the first check at once, then one every 20 seconds. Ticks
            // keep firing whether or not earlier replies have arrived, until the executor is shut
            // down.
            scheduleTaskExecutor.scheduleAtFixedRate(new Runnable() {
                public void run() {
                    // call service
                    checkLoanRequestStatus(loanId, scheduleTaskExecutor);
                }
            }, 0, 20, TimeUnit.SECONDS);
        }
        else if (transaction_type.equals("loan_payment")){
            loading_text.setText("Your loan repayment is being processed");
            scheduleTaskExecutor.scheduleAtFixedRate(new Runnable() {
                public void run() {
                    // call service
                    checkLoanPaymentStatus(paymentId, scheduleTaskExecutor);
                }
            }, 0, 20, TimeUnit.SECONDS);
        }
    }

    @Override
    protected void onDestroy() {
        // Shutting down stops future ticks. Replies already queued in Volley still arrive, but
        // they return early on the isShutdown check.
        if (scheduleTaskExecutor != null) {
            scheduleTaskExecutor.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Keys the Mac with the secret's bytes in the platform default charset, signs the data's bytes
     * and hex-encodes the 32-byte digest into 64 lowercase characters. Any exception, such as a
     * null secret or null data, is printed and null is returned.
     */
    public static String generateHMAC_SHA256 (String data, String secretKey) {
        String encodedHmac = null;

        try{
            Mac sha256_HMAC = Mac.getInstance("HmacSHA256");
            SecretKeySpec secret_key = new SecretKeySpec(secretKey.getBytes(), "HmacSHA256");
            sha256_HMAC.init(secret_key);
            String hash = Hex.encodeHexString(sha256_HMAC.doFinal(data.getBytes()));

            encodedHmac = hash;
        } catch (Exception e){
            e.printStackTrace();
        }
        return encodedHmac;
    }

    /**
     * Runs one poll for the loan contract. The fields are copied into finals so the anonymous
     * request and its getHeaders can use the values captured for this tick.
     */
    public void checkLoanRequestStatus(Integer loanId, ScheduledExecutorService scheduleTaskExecutor) {
        final String auth_key =  authKey;
        final  String auth_secret =  authSecret;

        //Get the current time stamp
        final long tstamp = new Timestamp(System.currentTimeMillis()).getTime();

        //get the random number correspondent to nonce
        final int nonce = new Random().nextInt(1000000000) + 1000000;

        //create HMAC signature the signature is the sha256 compute of authKey&nonce&tstamp
        String hmac_input = auth_key +"&"+String.valueOf(nonce)+"&"+String.valueOf(tstamp);
        // The nonce comes from nextInt(1000000000), which gives 0 to 999999999, plus 1000000, so
        // it ranges from 1000000 to 1000999999 and stays inside int range. The signed string joins
        // the key, nonce and timestamp with '&'.
        final String sig = generateHMAC_SHA256(hmac_input, auth_secret);

        // The base URL is read from the private preferences "out_there" under "loans_url", with a
        // built-in default. The path is appended as is, so a stored value ending in '/' would
        // produce a double slash.
        String url = getSharedPreferences("out_there", 0).getString("loans_url", "http://loans.example:8020") + "/chap-Loans/contracts/get";
        JSONObject jsonObject = new org.json.JSONObject();
        try {
            // contractId is sent as a JSON number here, while the payment check sends its id as a
            // string.
            jsonObject.put("contractId", loanId);
        } catch (Exception e) {
            intent.putExtra("error_msg", "Error occurred while mashing up data.");
            setResult(-1, intent);
            finish();
        }

        JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST, url, jsonObject,
                new Response.Listener<JSONObject> () {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Replies from earlier ticks can arrive after a final outcome, and this
                        // return turns them into no-ops.
                        if (scheduleTaskExecutor.isShutdown()) return;
                        try {
                            // The code is compared as a string, and getString also turns a numeric
                            // 200 into "200".
                            if (response.getString("code").equals("200")) {

                                JSONObject dataObj = response.getJSONObject("loan");

                                // "Success" only updates the text. The executor keeps running, so
                                // polling continues until the status becomes "Active" or "Failed".
                                if (dataObj.getString("status").equals("Success")) {
                                    loading_text.setText("Your loan request has been approved. Please wait for confirmation.");
                                }
                                else if (dataObj.getString("status").equals("Active")) {
                                    // Shutting down before finishing means no further tick starts
                                    // another request.
                                    scheduleTaskExecutor.shutdown();
                                    // -1 is RESULT_OK, sent with no data intent.
                                    setResult(-1);
                                    finish();
                                }
                                else if (dataObj.getString("status").equals("Failed")) {
                                    scheduleTaskExecutor.shutdown();
                                    // For any status other than the three handled here, nothing
                                    // happens and the next tick checks again.
                                    Intent intent = new Intent(LoadingPage.this, ErrorPage.class);
                                    intent.putExtra("error_msg", dataObj.getString("reason"));
                                    // ErrorPage is opened before this screen finishes, so it takes
                                    // this screen's place.
                                    startActivityForResult(intent, 7197);
                                    finish();
                                }
                            }
                            else {
                                // When the code is not 200, the message comes from the reply's
                                // "message" field.
                                scheduleTaskExecutor.shutdown();
                                Intent intent = new Intent(LoadingPage.this, ErrorPage.class);
                                intent.putExtra("error_msg", response.getString("message"));
                                startActivityForResult(intent, 7197);
                                finish();
                            }
                        } catch (JSONException e) {
                            // A missing "code", "loan", "status", "reason" or "message" key lands
                            // here, and the exception text is shown.
                            scheduleTaskExecutor.shutdown();
                            Intent intent = new Intent(LoadingPage.this, ErrorPage.class);
                            intent.putExtra("error_msg", e.getMessage());
                            startActivityForResult(intent, 7197);
                            finish();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                if (scheduleTaskExecutor.isShutdown()) return;
                // Any transport error ends polling. With max retries at 0, Volley does not resend.
                scheduleTaskExecutor.shutdown();

                // A TimeoutError arrives only after the 500-second timeout.
                if (error instanceof TimeoutError) {
                    Intent intent = new Intent(LoadingPage.this, ErrorPage.class);
                    intent.putExtra("error_msg", "Connection error to Payleo CRB occurred");
                    startActivityForResult(intent, 7197);
                    finish();
                }
                else {
                    Intent intent = new Intent(LoadingPage.this, ErrorPage.class);
                    intent.putExtra("error_msg", error.getMessage());
                    startActivityForResult(intent, 7197);
                    finish();
                }
            }
        }){

            // Volley calls this when sending. The timestamp, nonce and signature were captured
            // when this tick began, so they always match one another.
            @Override
            public HashMap<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json");
                headers.put("username",username);
                headers.put("auth_key", auth_key);
                headers.put("timestamp", String.valueOf(tstamp));
                headers.put("nonce", String.valueOf(nonce));
                //the signature is the sha256 compute of authKey&nonce&tstamp
                headers.put("signature", sig);
                return headers;
            }
        };

        // This allows one attempt of up to 500 seconds, and the multiplier of 1 is never applied
        // because there are no retries.
        req.setRetryPolicy(new DefaultRetryPolicy(
                DEFAULT_TIMEOUT_MS,
                DEFAULT_MAX_RETRIES,
                DEFAULT_BACKOFF_MULT));

        // Adding request to request queue
        AppController.getInstance(this).addToRequestQueue(req);
    }

    /**
     * Signs, sends and stops the same way as the loan check, but posts to the payments path and
     * reads data.payment.status. Here "Success" is final and sets RESULT_OK, "Failed" opens
     * ErrorPage, and any other status waits for the next tick.
     */
    public void checkLoanPaymentStatus(Integer paymentId, ScheduledExecutorService scheduleTaskExecutor) {
        final String auth_key =  authKey;
        final  String auth_secret =  authSecret;

        //Get the current time stamp
        final long tstamp = new Timestamp(System.currentTimeMillis()).getTime();

        //get the random number correspondent to nonce
        final int nonce = new Random().nextInt(1000000000) + 1000000;

        //create HMAC signature the signature is the sha256 compute of authKey&nonce&tstamp
        String hmac_input = auth_key +"&"+String.valueOf(nonce)+"&"+String.valueOf(tstamp);
        // The nonce range and the signed string match the loan check, for example 1000000 to
        // 1000999999 for the nonce.
        final String sig = generateHMAC_SHA256(hmac_input, auth_secret);

        String url = getSharedPreferences("out_there", 0).getString("loans_url", "http://loans.example:8020") + "/chap-Loans/payments/get";
        JSONObject jsonObject = new org.json.JSONObject();
        try {
            // The id is sent as a string, for example 42 becomes "42", or "0" when the extra was
            // missing.
            jsonObject.put("paymentId", String.valueOf(paymentId));
        } catch (Exception e) {
            intent.putExtra("error_msg", "Error occurred while mashing up data.");
            setResult(-1, intent);
            finish();
        }

        JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST, url, jsonObject,
                new Response.Listener<JSONObject> () {
                    @Override
                    public void onResponse(JSONObject response) {
                        // This ignores late replies from earlier ticks once a final outcome has
                        // shut the executor down.
                        if (scheduleTaskExecutor.isShutdown()) return;
                        try {
                            if (response.getString("code").equals("200")) {

                                // Both nested objects must exist, because a missing "data" or
                                // "payment" throws into the JSONException branch below.
                                JSONObject dataObj = response.getJSONObject("data");
                                JSONObject paymentObj = dataObj.getJSONObject("payment");

                                if (paymentObj.getString("status").equals("Success")) {
                                    scheduleTaskExecutor.shutdown();
                                    setResult(-1);
                                    finish();
                                }
                                else if (paymentObj.getString("status").equals("Failed")) {
                                    scheduleTaskExecutor.shutdown();
                                    Intent intent = new Intent(LoadingPage.this, ErrorPage.class);
                                    intent.putExtra("error_msg", paymentObj.getString("reason"));
                                    startActivityForResult(intent, 7197);
                                    finish();
                                }
                            }
                            else {
                                // The error text comes from "message", as in the loan check.
                                scheduleTaskExecutor.shutdown();
                                Intent intent = new Intent(LoadingPage.this, ErrorPage.class);
                                intent.putExtra("error_msg", response.getString("message"));
                                startActivityForResult(intent, 7197);
                                finish();
                            }
                        } catch (JSONException e) {
                            scheduleTaskExecutor.shutdown();
                            Intent intent = new Intent(LoadingPage.this, ErrorPage.class);
                            intent.putExtra("error_msg", e.getMessage());
                            startActivityForResult(intent, 7197);
                            finish();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                if (scheduleTaskExecutor.isShutdown()) return;
                // Shutting down first ends polling on any transport error, whatever its type.
                scheduleTaskExecutor.shutdown();

                if (error instanceof TimeoutError) {
                    Intent intent = new Intent(LoadingPage.this, ErrorPage.class);
                    intent.putExtra("error_msg", "Connection error to Payleo CRB occurred");
                    startActivityForResult(intent, 7197);
                    finish();
                }
                else {
                    Intent intent = new Intent(LoadingPage.this, ErrorPage.class);
                    intent.putExtra("error_msg", error.getMessage());
                    startActivityForResult(intent, 7197);
                    finish();
                }
            }
        }){

            // The header values are the finals captured for this tick, so they match the signature
            // computed above.
            @Override
            public HashMap<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json");
                headers.put("username",username);
                headers.put("auth_key", auth_key);
                headers.put("timestamp", String.valueOf(tstamp));
                headers.put("nonce", String.valueOf(nonce));
                //the signature is the sha256 compute of authKey&nonce&tstamp
                headers.put("signature", sig);
                return headers;
            }
        };

        req.setRetryPolicy(new DefaultRetryPolicy(
                DEFAULT_TIMEOUT_MS,
                DEFAULT_MAX_RETRIES,
                DEFAULT_BACKOFF_MULT));

        // Adding request to request queue
        AppController.getInstance(this).addToRequestQueue(req);
    }
}

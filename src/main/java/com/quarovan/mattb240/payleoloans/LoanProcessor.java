/*
 * Runs a single loan screen. On start, on every resume and after a child screen returns, it asks
 * the loans service for the customer's current contract. Based on the contract's status it shows
 * the request form (with the credit limit fetched separately), a pending-details panel, the
 * repayment form or the defaulted panel. Each of the four network calls is a Volley JSON POST
 * whose headers carry the username, the auth key, a millisecond timestamp, a random nonce and an
 * HMAC-SHA256 signature of "key&nonce&timestamp" keyed by the auth secret. The apply and pay
 * buttons check input against the limit and balance stored in fields by earlier responses, so
 * those responses must arrive before either button can submit. Successful submissions hand off to
 * a loading screen and failures to an error screen; final outcomes write an error_msg extra, some
 * also result=false, onto the launching intent and finish with RESULT_OK.
 */
package com.quarovan.mattb240.payleoloans;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.rollbar.notifier.Rollbar;

import java.security.SecureRandom;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Hex;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnItemSelectedListener and registers itself on the spinner first, but onCreate then
 * installs an anonymous listener in its place, so the reason selection is handled there.
 */
public class LoanProcessor extends AppCompatActivity implements AdapterView.OnItemSelectedListener{

    Button apply_btn;
    TextView cancel_btn;
    EditText amount;
    TextView loan_limit;
    Rollbar rollbar;
    /**
     * Shared holder for the message placed in the result intent just before the screen finishes;
     * several callbacks overwrite it.
     */
    String msg;
    Boolean resp;
    /**
     * Outstanding balance parsed from the status response; the pay button rejects any amount above
     * it. Set for Pending, Success, Active and Default contracts.
     */
    Float blc;
    /**
     * Credit limit from getLimit; it stays null until that call succeeds, and the apply button
     * refuses to submit while it is null.
     */
    Float limitBlc;
    Double loanLimit;

    /**
     * Empty until the user picks a real reason; the spinner listener never writes the hint entry
     * here, so "" means nothing chosen.
     */
    String selected_reason = "";

    TextView loan_balance;

    Button pay_btn;
    EditText loan_amount;

    private ProgressDialog dialog;
    TextView view_transactions;

    /**
     * These four values come from the launching intent and are copied into every request's headers
     * or body and into every child screen that needs them.
     */
    String customerId;
    String authKey;
    String authSecret;
    String username;

    /**
     * Contract id, set only from an Active or Default status response, then sent as the target of
     * a payment.
     */
    int loanId;

    /**
     * Panels toggled by checkLoanBalance according to contract status; at most one of the request,
     * pending and payment panels is made visible per response.
     */
    LinearLayout loanRequest;
    LinearLayout loanPayment;
    LinearLayout defaultLoan;

    Spinner loan_reason;
    TextView pendingLoanBalance;
    LinearLayout pendingLoanDetails;

    /**
     * Stays unset until an Active or Default contract is seen; the pay button uses it to decide
     * whether a payment may be made.
     */
    String loanStatus;

    /**
     * The launching intent is kept and reused as the result intent, so extras written here go back
     * to the caller on finish.
     */
    Intent intent;

    String tag_json_obj = "loan_req";

    /**
     * Retry settings used by every request: a 500000 ms (500 s) timeout per attempt, zero retries
     * so only one attempt is made, and a backoff multiplier of 1 that has no effect without
     * retries.
     */
    public static final int DEFAULT_TIMEOUT_MS = 500000;
    public static final int DEFAULT_MAX_RETRIES = 0;
    public static final float DEFAULT_BACKOFF_MULT = 1f;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Wires up views and listeners, reads caller credentials, then starts the first status
        // check; the panels start hidden until that check answers.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.index);
        apply_btn = (Button) findViewById(R.id.apply_btn);
        cancel_btn = (TextView) findViewById(R.id.cancel_btn);
        amount = (EditText) findViewById(R.id.amount);
        loan_limit = (TextView) findViewById(R.id.limit);

        pay_btn = (Button) findViewById(R.id.pay_btn);
        loan_amount = (EditText) findViewById(R.id.loan_amount);
        loan_balance = (TextView) findViewById(R.id.loan_balance);

        // One dialog is reused by every request; each call resets its message before showing it.
        dialog = new ProgressDialog(LoanProcessor.this);

        loan_reason = (Spinner) findViewById(R.id.reason);
        view_transactions = (TextView) findViewById(R.id.view_transactions);

        /** Get LoanProcessor initiator parameters **/
        intent = getIntent();
        // The caller supplies the customer id under "msisdn" and the username under "userId";
        // child screens receive them under "customerId" and "username" instead.
        customerId = intent.getStringExtra("msisdn");
        authKey = intent.getStringExtra("authKey");
        authSecret = intent.getStringExtra("authSecret");
        username = intent.getStringExtra("userId");

        /** get views for loan request and payment and set them to gone.
         *  If there is an active loan the payment form will show, if there is a failed loan or
         *  no loan the loan request form will show.
         * ***/

        loanRequest = (LinearLayout) findViewById(R.id.loan_request);
        loanPayment = (LinearLayout) findViewById(R.id.loan_payment);
        pendingLoanDetails = (LinearLayout) findViewById(R.id.pending_loan_details);
        defaultLoan = (LinearLayout) findViewById(R.id.defaultedloan);

        // Hidden up front so no form is usable before the server has said which one applies.
        loanRequest.setVisibility(View.GONE);
        loanPayment.setVisibility(View.GONE);
        loanPayment.setVisibility(View.GONE);

        pendingLoanBalance = (TextView) findViewById(R.id.loan_balance_);

        // Opens the history screen with the same credentials; it is started for a result so coming
        // back re-runs the status check in onActivityResult.
        view_transactions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoanProcessor.this, com.quarovan.mattb240.payleoloans.LoanHistory.class);
                intent.putExtra("customerId", customerId);
                intent.putExtra("authKey", authKey);
                intent.putExtra("authSecret", authSecret);
                intent.putExtra("username", username);
                // All child screens share this request code, so onActivityResult cannot tell them
                // apart and refreshes status for any of them.
                startActivityForResult(intent, 7197);
            }
        });

        /** check for loan balance **/
        checkLoanBalance(customerId);

        // Checks run in order and the first failing one stops the submit: both fields filled,
        // limit loaded, amount parses, amount within limit.
        apply_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selected_reason.equals("") || amount.getText().toString().equals("")) {
                    Toast.makeText(LoanProcessor.this, "Please fill in the missing required fields.", Toast.LENGTH_LONG).show();
                } else if (limitBlc == null) {
                    Toast.makeText(LoanProcessor.this, "Your loan limit is still loading. Please wait.", Toast.LENGTH_LONG).show();
                } else if (!isValidAmount(amount.getText().toString())) {
                    Toast.makeText(LoanProcessor.this, "Please enter a valid amount.", Toast.LENGTH_LONG).show();
                } else if (Float.parseFloat(amount.getText().toString()) > limitBlc) {
                    Intent intent = new Intent(LoanProcessor.this, com.quarovan.mattb240.payleoloans.ErrorPage.class);
                    intent.putExtra("error_msg", "Please enter amount that is less than or equal to your limit.");
                    startActivityForResult(intent, 7197);
                } else {
                    // Sends the raw text; loanRequest converts it to a number again when building
                    // the body.
                    loanRequest(username, customerId, amount.getText().toString(), selected_reason);
                }
            }
        });

        /** set OnClickListener for cancel button **/
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancellation is reported through the result extra set to false, not through
                // RESULT_CANCELED.
                msg = "user cancelled";
                intent.putExtra("result", false);
                intent.putExtra("error_msg", msg);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // Payments are allowed only for Active or Default contracts; any other state opens the
        // error screen instead.
        pay_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(loanStatus.equals("Active") || loanStatus.equals("Default")){
                    if(loan_amount.getText().toString().equals("")){
                        Toast.makeText(LoanProcessor.this, "Please fill in amount to proceed.", Toast.LENGTH_LONG).show();
                    }else if(!isValidAmount(loan_amount.getText().toString())){
                        Toast.makeText(LoanProcessor.this, "Please enter a valid amount.", Toast.LENGTH_LONG).show();
                    }else if(Float.parseFloat(loan_amount.getText().toString()) > blc){
                        Toast.makeText(LoanProcessor.this, "Please fill in amount that is not greater than your loan balance.", Toast.LENGTH_LONG).show();
                    }else{
                        // loanId must come from the same status response that set loanStatus,
                        // which the Active and Default branches ensure.
                        loanPayment(username, loan_amount.getText().toString(), loanId);
                    }
                }else {
                    Intent intent = new Intent(LoanProcessor.this, com.quarovan.mattb240.payleoloans.ErrorPage.class);
                    intent.putExtra("error_msg", "Your loan is not yet active");
                    startActivityForResult(intent, 7197);
                }
            }
        });

        /** add listener for spinner items **/
        loan_reason.setOnItemSelectedListener(this);
        // Index 0 is a hint rather than a reason; the adapter below disables it and the listener
        // ignores it.
        List<String> reasons = new ArrayList<String>();
        reasons.add("Select loan reason");
        reasons.add("Business");
        reasons.add("Personal");

        /** change spinner list color **/
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, reasons) {
            // Position 0 reports disabled so the hint cannot be chosen from the drop-down.
            @Override
            public boolean isEnabled(int position) {

                if (position == 0) {
                    // Disable the first item from Spinner
                    // First item will be use for hint
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) {
                    // Set the hint text color gray
                    tv.setTextColor(Color.GRAY);
                } else {
                    tv.setTextColor(Color.GRAY);
                }
                return view;
            }
        };

        // The same layout is used for the closed spinner and the drop-down rows.
        dataAdapter.setDropDownViewResource(R.layout.spinner_item);
        loan_reason.setAdapter(dataAdapter);

        // A spinner holds one selection listener, so this replaces the activity registered above
        // and its empty callbacks stop receiving events.
        loan_reason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // On first layout the spinner reports position 0; the position check below leaves
                // selected_reason empty in that case.
                String selectedItemText = (String) adapterView.getItemAtPosition(position);
                // If user change the default selection
                // First item is disable and it is used for hint
                if(position > 0){
                    // set selected value to the string variable.
                    selected_reason = selectedItemText;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // Do nothing here
            }
        });

    }

    /**
     * Fetches the customer's current contract and chooses which panel to show. It is called from
     * onCreate, onResume and onActivityResult, and it calls getLimit when a new loan may be
     * requested.
     */
    public void checkLoanBalance(String customerId){
        dialog.setMessage("Checking your loan status");
        dialog.setCancelable(false);

        // Showing a dialog on a finishing activity can throw, so the show is skipped then and any
        // exception from it is swallowed.
        if (!isFinishing() ) {
            try {
                dialog.show();
            } catch (Exception e) { }
        }

        String data;
        String auth_key = authKey;
        String auth_secret = authSecret;

        // Milliseconds since the epoch; the same value is signed here and sent in the timestamp
        // header.
        java.sql.Timestamp timestamp = new Timestamp(System.currentTimeMillis());
        final long tstamp = timestamp.getTime();
        Random ran = new SecureRandom();
        // nextInt(1000000000) yields 0 to 999,999,999, so adding 1,000,000 gives 1,000,000 to
        // 1,000,999,999, which fits in an int without overflow.
        int random_number = ran.nextInt(1000000000) + 1000000;
        final int nonce = random_number;

        // Signed string is key, nonce and timestamp joined by "&"; key "k1", nonce 1234567 and
        // timestamp 5000 give "k1&1234567&5000".
        data = auth_key + "&" + String.valueOf(random_number) + "&" + String.valueOf(tstamp);
        final String sig = generateHMAC_SHA256(data, auth_secret);

        // The base address is read from shared preferences under loans_url, with a built-in
        // default when unset; each method appends its own path.
        String url = getSharedPreferences("out_there", 0).getString("loans_url", "http://loans.example:8020") + "/chap-Loans/contracts/fetch/active";

        JSONObject object = new JSONObject();


        // If building the body fails, the error screen opens but the request below is still sent
        // with whatever the body holds.
        try{
            object.put("customerId", customerId);
        }catch(Exception ex){
            Intent intent = new Intent(this, com.quarovan.mattb240.payleoloans.ErrorPage.class);
            intent.putExtra("error_msg", ex.getMessage());
            startActivityForResult(intent, 7197);
        }

        // Volley delivers both listener callbacks on the main thread, so the view changes inside
        // them are allowed.
        JsonObjectRequest jsArrayRequest = new JsonObjectRequest(
                Request.Method.POST, url,
                object,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Dismissed before branching so the dialog never stays over the panel or
                        // screen that follows.
                        dialog.dismiss();
                        try {
                            // org.json's getString coerces values, so a numeric 200 and the string
                            // "200" both match here.
                            if(response.getString("code").equals("200")){
                                JSONObject jsonObject = response.getJSONObject("data");

                                JSONObject loanData = jsonObject.getJSONObject("loan");

                                // A failed contract is treated like having none: the limit is
                                // fetched and the request form is offered.
                                if(loanData.getString("status").equals("Failed")){
                                    pendingLoanDetails.setVisibility(View.GONE);
                                    loanPayment.setVisibility(View.GONE);
                                    getLimit(customerId, username);
                                    loanRequest.setVisibility(View.VISIBLE);

                                }else if(loanData.getString("status").equals("Pending") ||
                                         loanData.getString("status").equals("Success")){
                                    // Pending and Success contracts show only the balance panel,
                                    // so neither the apply nor the pay button is reachable in that
                                    // state.
                                    pendingLoanBalance.setText("UGX "+ loanData.getString("balance"));
                                    blc = Float.parseFloat(loanData.getString("balance"));
                                    loanPayment.setVisibility(View.GONE);
                                    loanRequest.setVisibility(View.GONE);
                                    pendingLoanDetails.setVisibility(View.VISIBLE);
                                }else if(loanData.getString("status").equals("Active")){
                                    pendingLoanDetails.setVisibility(View.GONE);
                                    loanRequest.setVisibility(View.GONE);
                                    loan_balance.setText("UGX "+ loanData.getString("balance"));
                                    blc = Float.parseFloat(loanData.getString("balance"));
                                    loanId = loanData.getInt("id");
                                    loanStatus = loanData.getString("status");
                                    loanPayment.setVisibility(View.VISIBLE);
                                }else if(loanData.getString("status").equals("Default")){
                                    pendingLoanDetails.setVisibility(View.GONE);
                                    loanRequest.setVisibility(View.GONE);
                                    blc = Float.parseFloat(loanData.getString("balance"));
                                    loanId = loanData.getInt("id");
                                    loanStatus = loanData.getString("status");
                                    defaultLoan.setVisibility(View.VISIBLE);
                                }
                            }else if(response.getString("code").equals("404")){
                                pendingLoanDetails.setVisibility(View.GONE);
                                loanPayment.setVisibility(View.GONE);
                                getLimit(customerId, username);
                                loanRequest.setVisibility(View.VISIBLE);
                            }else{
                                // Any other code ends the screen and passes the server's message
                                // back to the caller.
                                msg = response.getString("message");
                                intent.putExtra("result", false);
                                intent.putExtra("error_msg", msg);
                                setResult(RESULT_OK, intent);
                                finish();
                            }

                        }catch(JSONException e){
                            // A response missing any expected key, or with a non-numeric balance,
                            // lands here; the parse happens before later fields are read, so the
                            // panels may already be partly updated.
                            Intent intent = new Intent(LoanProcessor.this, com.quarovan.mattb240.payleoloans.ErrorPage.class);
                            intent.putExtra("error_msg", "Connection error to Payleo CRB occurred");
                            startActivityForResult(intent, 7197);
                        }

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Both error branches open the same error screen; the toast also shows Volley's
                // own message first.
                dialog.dismiss();
                Toast.makeText(LoanProcessor.this, error.getMessage(), Toast.LENGTH_LONG).show();

                if(error instanceof com.android.volley.TimeoutError){
                    Intent intent = new Intent(LoanProcessor.this, com.quarovan.mattb240.payleoloans.ErrorPage.class);
                    intent.putExtra("error_msg", "Connection error to Payleo CRB occurred");
                    startActivityForResult(intent, 7197);
                }else{
                    Intent intent = new Intent(LoanProcessor.this, com.quarovan.mattb240.payleoloans.ErrorPage.class);
                    intent.putExtra("error_msg", "Connection error to Payleo CRB occurred");
                    startActivityForResult(intent, 7197);

                }

            }
        }) {
            /**
             * Passing some request headers
             * */
            @Override
            public HashMap<String, String> getHeaders() throws AuthFailureError {
                // Headers carry the exact timestamp and nonce that were signed, together with the
                // auth key and signature; the body holds only the customer id.
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json");
                headers.put("username", username);
                headers.put("auth_key", auth_key);
                headers.put("timestamp", String.valueOf(tstamp));
                headers.put("nonce", String.valueOf(nonce));
                headers.put("signature", sig);
                return headers;
            }

        };

        // Set before queuing because Volley reads the retry policy when it sends.
        jsArrayRequest.setRetryPolicy(new DefaultRetryPolicy(
                DEFAULT_TIMEOUT_MS,
                DEFAULT_MAX_RETRIES,
                DEFAULT_BACKOFF_MULT));

        // The request runs asynchronously, so this method returns before any panel changes.
        AppController.getInstance(this).addToRequestQueue(jsArrayRequest);

    }

    /**
     * Loads the customer's credit limit into limitBlc and the limit label. A 404 means the
     * customer is not registered and ends the screen; other failures also end it with a message.
     */
    public void getLimit(String msisdn, final String username){
        dialog.setCancelable(false);
        dialog.setMessage("Checking your loan limit");

        if (!isFinishing() ) {
            try {
                dialog.show();
            } catch (Exception e) { }
        }

        // Same signing scheme as checkLoanBalance, with a fresh timestamp and nonce for this call.
        String url = getSharedPreferences("out_there", 0).getString("loans_url", "http://loans.example:8020") + "/crbservice/getlimit";
        final String data;
        String auth_key = authKey;
        String auth_secret = authSecret;

        java.sql.Timestamp timestamp = new Timestamp(System.currentTimeMillis());
        final long tstamp = timestamp.getTime();
        Random ran = new SecureRandom();
        int random_number = ran.nextInt(1000000000) + 1000000;
        final int nonce = random_number;

        data = auth_key + "&" + String.valueOf(random_number) + "&" + String.valueOf(tstamp);
        // Logs the unsigned string before it is signed.
        Log.d("Data", data);
        final String sig = generateHMAC_SHA256(data, auth_secret);

        JSONObject object = new JSONObject();
        try{
            object.put("msisdn", msisdn);
        }catch(Exception ex){
            Intent intent = new Intent(this, com.quarovan.mattb240.payleoloans.ErrorPage.class);
            intent.putExtra("error_msg", ex.getMessage());
            startActivityForResult(intent, 7197);
        }

        JsonObjectRequest loanReq = new JsonObjectRequest(
                Request.Method.POST, url,
                object,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d("Response", response.toString());
                        dialog.dismiss();
                        try{
                            // Only a 200 fills the limit; every other code and every network error
                            // below finishes the screen.
                            if(response.getString("code").equals("200")){
                                /**customer registered at CRB**/
                                JSONObject jsonObject = response.getJSONObject("data");

                                if(response.getString("code").equals("200")){
                                    // The limit is parsed from its string form, so a numeric JSON
                                    // value also works; a non-numeric value throws and lands in
                                    // the catch.
                                    loan_limit.setText("UGX " + jsonObject.getString("limit"));
                                    limitBlc = Float.parseFloat(jsonObject.getString("limit"));
                                }else{
                                    Intent intent = new Intent(LoanProcessor.this, com.quarovan.mattb240.payleoloans.ErrorPage.class);
                                    intent.putExtra("error_msg", response.getString("message"));
                                    startActivityForResult(intent, 7197);
                                }
                            }else if(response.getString("code").equals("404")){
                                /** customer not registered at CRB **/
                                intent.putExtra("result", false);
                                // The fixed "non_registered" text lets the caller tell this case
                                // apart from messages that come from the server.
                                intent.putExtra("error_msg", "non_registered");
                                setResult(RESULT_OK, intent);
                                finish();
                            }else{
                                // Server-reported failures end the screen with the server's
                                // message rather than opening the error screen.
                                msg = response.getString("message");
                                intent.putExtra("result", false);
                                intent.putExtra("error_msg", msg);
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        }catch (JSONException e){
                            Intent intent = new Intent(LoanProcessor.this, com.quarovan.mattb240.payleoloans.ErrorPage.class);
                            intent.putExtra("error_msg", e.getMessage());
                            startActivityForResult(intent, 7197);
                        }

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                dialog.dismiss();

                // Both branches end the screen with the same message; a limit failure is not
                // retried here.
                if(error instanceof com.android.volley.TimeoutError){
                    msg = "Connection error to Wetu CRB occurred";

                    intent.putExtra("result", false);
                    intent.putExtra("error_msg", msg);
                    setResult(RESULT_OK, intent);
                    finish();

                }else{
                    msg = "Connection error to Wetu CRB occurred";

                    intent.putExtra("result", false);
                    intent.putExtra("error_msg", msg);
                    setResult(RESULT_OK, intent);
                    finish();
                }

            }
        }) {
            /**
             * Passing some request headers
             * */
            @Override
            public HashMap<String, String> getHeaders() throws AuthFailureError {
                // Same header set as the other requests; this one is also logged.
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json");
                headers.put("username", username);
                headers.put("auth_key", auth_key);
                headers.put("timestamp", String.valueOf(tstamp));
                headers.put("nonce", String.valueOf(nonce));
                headers.put("signature", sig);

                Log.d("Headers", headers.toString());
                return headers;
            }

        };

        loanReq.setRetryPolicy(new DefaultRetryPolicy(
                DEFAULT_TIMEOUT_MS,
                DEFAULT_MAX_RETRIES,
                DEFAULT_BACKOFF_MULT));

        AppController.getInstance(this).addToRequestQueue(loanReq);

    }

    /**
     * Submits a new loan contract. On a 200 it opens the loading screen with the new contract id;
     * otherwise it opens the error screen, whose return triggers a fresh status check.
     */
    public void loanRequest(final String username, final String customerId, final String amount, final String reason){
        dialog.setMessage("Applying for loan. Please wait");

        if (!isFinishing() ) {
            try {
                dialog.show();
            } catch (Exception e) { }
        }

        // Posts to the contracts collection path, the same path that checkLoanBalance extends with
        // /fetch/active.
        String url = getSharedPreferences("out_there", 0).getString("loans_url", "http://loans.example:8020") + "/chap-Loans/contracts/";
        String data;

        String auth_key = authKey;
        String auth_secret = authSecret;


        java.sql.Timestamp timestamp = new Timestamp(System.currentTimeMillis());
        final long tstamp = timestamp.getTime();
        Random ran = new SecureRandom();
        int random_number = ran.nextInt(1000000000) + 1000000;
        final int nonce = random_number;

        data = auth_key + "&" + String.valueOf(random_number) + "&" + String.valueOf(tstamp);
        final String sig = generateHMAC_SHA256(data, auth_secret);

        JSONObject object = new JSONObject();


        // Amount is sent as a JSON number and reason as the spinner text; the package value is a
        // fixed string.
        try {
            object.put("customerId", customerId);
            // The apply button has already checked that the text parses, so this conversion does
            // not fail on that path.
            object.put("amount", Float.valueOf(amount));
            object.put("reason", reason);
            object.put("package", "1");
        }catch (Exception ex){
            // On failure the screen finishes with only the current msg as error_msg; the request
            // below is still built and queued.
            intent.putExtra("error_msg", msg);

            setResult(RESULT_OK, intent);
            finish();
        }

        JsonObjectRequest loanReq = new JsonObjectRequest(
                Request.Method.POST, url,
                object,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        dialog.dismiss();
                        try {
                            Log.d("loan request response", response.toString());
                            // The new contract's id is read from a top-level "loan" object, not
                            // from "data" as in the other responses.
                            if(response.getString("code").equals("200")){
                                Intent intent = new Intent(LoanProcessor.this, com.quarovan.mattb240.payleoloans.LoadingPage.class);

                                JSONObject dj = response.getJSONObject("loan");

                                intent.putExtra("transaction_type", "loan_request");
                                intent.putExtra("loanId", dj.getInt("id"));
                                intent.putExtra("customerId", customerId);
                                intent.putExtra("authKey", authKey);
                                intent.putExtra("authSecret", authSecret);
                                intent.putExtra("username", username);

                                // Started for a result so that returning from the loading screen
                                // refreshes status in onActivityResult.
                                startActivityForResult(intent, 7197);

                            }
                            else{
                                Intent intent = new Intent(LoanProcessor.this, com.quarovan.mattb240.payleoloans.ErrorPage.class);
                                intent.putExtra("error_msg", response.getString("message"));
                                startActivityForResult(intent, 7197);
                            }

                        } catch (JSONException ex) {
                            Intent intent = new Intent(LoanProcessor.this, com.quarovan.mattb240.payleoloans.ErrorPage.class);
                            intent.putExtra("error_msg", ex.getMessage());
                            startActivityForResult(intent, 7197);
                        }

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                dialog.dismiss();

                // A timeout shows a fixed connection message, while other errors show Volley's
                // message, which can be null.
                if(error instanceof com.android.volley.TimeoutError){
                    Intent intent = new Intent(LoanProcessor.this, com.quarovan.mattb240.payleoloans.ErrorPage.class);
                    intent.putExtra("error_msg", "Connection error to Payleo CRB occurred");
                    startActivityForResult(intent, 7197);
                }else{
                    Intent intent = new Intent(LoanProcessor.this, com.quarovan.mattb240.payleoloans.ErrorPage.class);
                    intent.putExtra("error_msg", error.getMessage());
                    startActivityForResult(intent, 7197);
                }

            }
        }) {
            /**
             * Passing some request headers
             * */
            @Override
            public HashMap<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json");
                headers.put("username", username);
                headers.put("auth_key", auth_key);
                headers.put("timestamp", String.valueOf(tstamp));
                headers.put("nonce", String.valueOf(nonce));
                headers.put("signature", sig);
                return headers;
            }

        };

        loanReq.setRetryPolicy(new DefaultRetryPolicy(
                DEFAULT_TIMEOUT_MS,
                DEFAULT_MAX_RETRIES,
                DEFAULT_BACKOFF_MULT));

        AppController.getInstance(this).addToRequestQueue(loanReq);
    }

    /**
     * Submits a repayment against loanId. On a 200 it opens the loading screen with the payment
     * id; a network error finishes this screen instead of opening the error screen.
     */
    public void loanPayment(final String username, String amount, final int loanId){
        dialog.setMessage("Processing loan payment. Please wait");

        if (!isFinishing() ) {
            try {
                dialog.show();
            } catch (Exception e) { }
        }

        String url = getSharedPreferences("out_there", 0).getString("loans_url", "http://loans.example:8020") + "/chap-Loans/payments/";
        final String data;

        final String auth_key = authKey;
        final String auth_secret = authSecret;

        // Copied into a final local because the response listener, an anonymous class, uses it.
        final String customer_id = customerId;

        java.sql.Timestamp timestamp = new Timestamp(System.currentTimeMillis());
        final long tstamp = timestamp.getTime();
        Random ran = new SecureRandom();
        int random_number = ran.nextInt(1000000000) + 1000000;
        final int nonce = random_number;

        data = auth_key + "&" + String.valueOf(random_number) + "&" + String.valueOf(tstamp);
        final String sig = generateHMAC_SHA256(data, auth_secret);

        final JSONObject object = new JSONObject();


        // Amount is sent as a number and loanId as a string.
        try {
            object.put("amount", Float.valueOf(amount));
            object.put("loanId", String.valueOf(loanId));
        }catch (Exception ex){
            intent.putExtra("error_msg", msg);

            setResult(RESULT_OK, intent);
            finish();
        }

        JsonObjectRequest loanReq = new JsonObjectRequest(
                Request.Method.POST, url,
                object,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {

                            Log.d("payment response", response.toString());
                            // The payment id sits at data.payment.id in the response.
                            if(response.getString("code").equals("200")){
                                JSONObject jsonObject = response.getJSONObject("data");
                                JSONObject dj = jsonObject.getJSONObject("payment");



                                Intent intent = new Intent(LoanProcessor.this, com.quarovan.mattb240.payleoloans.LoadingPage.class);
                                intent.putExtra("transaction_type", "loan_payment");
                                intent.putExtra("paymentId", dj.getInt("id"));
                                intent.putExtra("customerId", customer_id);
                                intent.putExtra("authKey", auth_key);
                                intent.putExtra("authSecret", auth_secret);
                                intent.putExtra("username", username);

                                startActivityForResult(intent, 7197);
                            }
                            else{
                                Intent intent = new Intent(LoanProcessor.this, com.quarovan.mattb240.payleoloans.ErrorPage.class);
                                intent.putExtra("error_msg", response.getString("message"));
                                startActivityForResult(intent, 7197);
                            }

                        }catch (JSONException ex) {
                            Intent intent = new Intent(LoanProcessor.this, com.quarovan.mattb240.payleoloans.ErrorPage.class);
                            intent.putExtra("error_msg", ex.getMessage());
                            startActivityForResult(intent, 7197);
                        }


                        // The dialog is dismissed here, after the branches, unlike the other
                        // responses, which dismiss it first.
                        dialog.dismiss();

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                dialog.dismiss();


                // Both branches finish the screen with only error_msg set; the result extra is not
                // written on this path.
                if(error instanceof com.android.volley.TimeoutError){
                    intent.putExtra("error_msg", "Connection error to Payleo CRB occurred");

                    setResult(RESULT_OK, intent);
                    finish();
                }else{

                    intent.putExtra("error_msg", "Connection error to Payleo CRB occurred");

                    setResult(RESULT_OK, intent);
                    finish();
                }

            }
        }) {
            /**
             * Passing some request headers
             * */
            @Override
            public HashMap<String, String> getHeaders() throws AuthFailureError {
                // Same headers as the other calls, in a different order; the order has no effect
                // on the request.
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json");
                headers.put("auth_key", auth_key);
                headers.put("timestamp", String.valueOf(tstamp));
                headers.put("nonce", String.valueOf(nonce));
                headers.put("signature", sig);
                headers.put("username", username);
                return headers;
            }
        };

        loanReq.setRetryPolicy(new DefaultRetryPolicy(
                DEFAULT_TIMEOUT_MS,
                DEFAULT_MAX_RETRIES,
                DEFAULT_BACKOFF_MULT));

        AppController.getInstance(this).addToRequestQueue(loanReq);
    }

    /**
     * Checks only that Float.parseFloat accepts the text; range is checked by the callers against
     * the limit or the balance.
     */
    private boolean isValidAmount(String value) {
        try {
            Float.parseFloat(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Computes an HMAC-SHA256 of message keyed by secret and returns it as lowercase hex. Any
     * exception, including one from a null argument, is printed and null is returned.
     */
    public static String generateHMAC_SHA256(String message, String secret) {
        String digest = null;
        try {
            Mac sha256_HMAC = Mac.getInstance("HmacSHA256");

            // Key and message bytes come from String.getBytes(), that is, the platform default
            // charset.
            SecretKeySpec secret_key = new SecretKeySpec(secret.getBytes(), "HmacSHA256");

            sha256_HMAC.init(secret_key);

            // The 32-byte MAC becomes 64 hex characters.
            digest = new String(Hex.encodeHex(sha256_HMAC.doFinal(message.getBytes())));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return digest;
    }


    /**
     * Empty because the anonymous listener set in onCreate replaces the activity as the spinner's
     * listener.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onResume() {
        // onResume also runs right after onCreate, so on first launch the status request is sent
        // from both places.
        super.onResume();
        checkLoanBalance(customerId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Dismissed here because a dialog still showing when its activity is destroyed leaks its
        // window.
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Logs the request code even though the tag says result code.
        super.onActivityResult(requestCode, resultCode, data);

        Log.d("ResultCode", String.valueOf(requestCode));

        // Back navigation from a child that set no result returns RESULT_CANCELED, so returning
        // from the error, loading or history screen in either way refreshes the status.
        if (requestCode == RESULT_OK || resultCode == RESULT_OK ||
        resultCode == RESULT_CANCELED) {
            checkLoanBalance(customerId);
        }
    }
}

/*
 * Shows a merchant's transaction history as RecyclerView rows, and for Uganda agents opens a
 * detail dialog on tap that can fetch and display a receipt. onCreateViewHolder inflates a row and
 * creates the Utility and ElbeTecCore helpers. onBindViewHolder reads the agent country preference
 * to choose the row formatting, and it writes both the current item and a display label into
 * fields that every row shares. A row click re-reads its item by position and rebuilds the label;
 * for "Used Float" rows a receipt icon calls getyakaToken, which posts the transaction id to an
 * authenticated service and opens a receipt activity with the returned payload. send_sms_token,
 * started from pinDialog, posts a transaction id and a phone number and reports the returned token
 * in a dialog.
 */
package com.elbetec.merchant.adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.elbetec.merchant.R;
import com.elbetec.merchant.activities.MainBottomActivity;
import com.elbetec.merchant.activities.ui.statements.Statements;
import com.elbetec.merchant.activities.ui.transactions.ReceiptActivity;
import com.elbetec.merchant.activities.ui.transactions.UmemePostReceiptActivity;
import com.elbetec.merchant.config.Utility;
import com.elbetec.merchant.controller.ElbeTecCore;
import com.elbetec.merchant.helper.Constants;
import com.elbetec.merchant.model.Payload;
import com.elbetec.merchant.model.SendToken;
import com.elbetec.merchant.model.TransactionHistoryModel;
import com.elbetec.merchant.model.dbrealm.ChargeModel;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps the item list and context by reference. The label and the item being worked on live in
 * fields shared by all rows, so each bind and each click sets them again before reading them.
 */
public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.ViewHolder> {

    /**
     * Backing list, read directly by getItemCount and by every bind. A caller that changes it must
     * notify the adapter so the rows are redrawn.
     */
    private List<TransactionHistoryModel> data;

    /**
     * Context used to build Utility, inflate dialogs and start the receipt, statement and main
     * activities.
     */
    private Context mcontext;
    boolean showStatusButton = false;

    /**
     * Display label for whichever row was last bound or clicked. It is derived from account_type
     * and transaction_type; for example, available_stock with a transaction type containing sent
     * becomes Sent Float.
     */
    private String formattedAccountType;

    /**
     * Item of the row most recently bound. Every bind sets it before reading it, so this initial
     * empty model is never shown.
     */
    TransactionHistoryModel productResult = new TransactionHistoryModel();
    /**
     * Assigned in onCreateViewHolder and again in pinDialog. getyakaToken and send_sms_token read
     * the stored credentials through it, so a holder must have been created before either runs.
     */
    private Utility utility;

    /**
     * Builds the authenticated service used by getyakaToken; it is set in onCreateViewHolder.
     */
    ElbeTecCore elbeTecCore;
    /**
     * Stores the context and list without copying them; the helpers are not set up until the first
     * holder is created.
     */
    public TransactionAdapter(Context mcontext, List<TransactionHistoryModel> data) {

        this.mcontext = mcontext;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates trans_item with attachToRoot false because RecyclerView attaches the row
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.trans_item, parent, false);

        // Bind uses utility and elbeTecCore, so they are created here. RecyclerView always
        // creates a holder before binding it.
        utility = new Utility(mcontext);
        elbeTecCore = new ElbeTecCore();
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        log("My Country :: "+utility.getPref(Constants.agent_country));

        // The country preference chooses the branch below. Uganda and Rwanda are compared without
        // regard to case, so uganda also matches, and any other value only logs.
        String mycountry = utility.getPref(Constants.agent_country);

        // The shared field is set to this position's item first, because every read below and the
        // Uganda click handler go through it.
        productResult = data.get(position);
        // Default label with underscores turned into spaces, for example available_stock gives
        // available stock. The branches below may replace it, and the last step of bind shows it
        // title-cased. account_type must not be null here.
        formattedAccountType = productResult.realmGet$account_type().replaceAll("_"," ");
        // This log line needs a non-null, non-empty transaction_type, because substring(0,1)
        // throws on an empty string.
        log("transaction_typetransaction_type ====== "+ productResult.realmGet$transaction_type().substring(0,1).toUpperCase());


        /**
         * for Uganda
         */
        if (utility.getPref(Constants.agent_country).equalsIgnoreCase("Uganda")){
            String account =  productResult.realmGet$account_type();
            if (account.equalsIgnoreCase("available_stock")){

            }

            // This text is replaced at the end of the same bind by the title-cased
            // formattedAccountType, so the label the user sees is that one.
            holder.accountType.setText(productResult.realmGet$account_type().replaceAll("_"," "));

            log("Account : "+ productResult.realmGet$account_type());

            // The row time is produced by utility.getDateFromMillis from the item's time value.
            String time = utility.getDateFromMillis(productResult.getTime());
            holder.time_stamp.setText(utility.getDateFromMillis(productResult.getTime()));
            log("Time From Realm : "+productResult.getTime());
            // Amounts are shown unsigned with US digit grouping; for example, -25000 appears as
            // 25,000 UGX. The sign itself never reaches the row text.
            if (productResult.realmGet$amount() < 0) {
                holder.amount.setText(NumberFormat.getNumberInstance(Locale.US).format(productResult.realmGet$amount() * -1) + " UGX");

            }else {
                holder.amount.setText(NumberFormat.getNumberInstance(Locale.US).format(productResult.realmGet$amount()) + " UGX");

            }
            log("Amount -------- : "+productResult.realmGet$amount());

            String availableStock = "available_stock";

            // Labels and colours available_stock rows by transaction_type, and the order of the
            // tests matters. sent and purchase use case-sensitive contains and are tested first,
            // so a type containing both words becomes Sent Float. Loan, repayment, loan repayment
            // and withdraw must match exactly, ignoring case. Anything else falls through to Used
            // Float.
            if (productResult.realmGet$account_type().equalsIgnoreCase(availableStock)) {
                if (productResult.realmGet$transaction_type().contains("sent")) {
                    formattedAccountType = "Sent Float";
                    // amountBalance and amount are looked up with the same view id, so this colour
                    // applies to the amount text set above.
                    holder.amountBalance.setTextColor(Color.parseColor("#2962FF"));

                } else if (productResult.realmGet$transaction_type().contains("purchase")) {
                    formattedAccountType = "Added Float";
                    holder.amountBalance.setTextColor(Color.parseColor("#1B5E20"));
                } else if (productResult.realmGet$transaction_type().toLowerCase().contains("activation")) {
                    formattedAccountType = "Activation";
                    holder.amountBalance.setTextColor(Color.parseColor("#D50000"));

                } else if (productResult.realmGet$transaction_type().equalsIgnoreCase("Merchant commission paid out")) {
                    formattedAccountType = "Commission";
                    holder.amountBalance.setTextColor(Color.parseColor("#1B5E20"));
                } else if (productResult.realmGet$transaction_type().equalsIgnoreCase("Loan")) {
                    formattedAccountType = "Loan";
                    holder.amountBalance.setTextColor(Color.parseColor("#1B5E20"));
                }

                else if (productResult.realmGet$transaction_type().equalsIgnoreCase("repayment")) {
                    formattedAccountType = "Loan Repayment";
                    holder.amountBalance.setTextColor(Color.parseColor("#f44336"));

                }
                else if (productResult.realmGet$transaction_type().equalsIgnoreCase("loan repayment")) {
                    formattedAccountType = "Loan Repayment";
                    holder.amountBalance.setTextColor(Color.parseColor("#f44336"));

                }

                else if (productResult.realmGet$transaction_type().equalsIgnoreCase("withdraw")) {
                    formattedAccountType = "withdraw";
                    holder.amountBalance.setTextColor(Color.parseColor("#f44336"));
                }

                else {
                    formattedAccountType = "Used Float";
                    holder.amountBalance.setTextColor(Color.parseColor("#f44336"));
                }
            }
            else if(productResult.realmGet$account_type().equalsIgnoreCase("commission")){

                if (productResult.realmGet$transaction_type().equalsIgnoreCase("Payout")){
                    formattedAccountType = "Payout";
                }
                else if (productResult.realmGet$transaction_type().equalsIgnoreCase("Float Purchase")){
                    formattedAccountType = "Float Purchase";
                }
                else if (productResult.realmGet$transaction_type().contains("deposit")) {
                    formattedAccountType = "Commission for deposist";
                }
                else if (productResult.realmGet$transaction_type().contains("withdraw"))
                {
                    formattedAccountType = "Commission for withdraw";
                }

                else {
                    formattedAccountType = "Commission";
                    holder.amountBalance.setTextColor(Color.parseColor("#f44336"));
                }

                // This runs after the whole chain, so every commission row ends with this colour,
                // including the else case that set a different one just before.
                holder.amountBalance.setTextColor(Color.parseColor("#1B5E20"));
            }
            else if (productResult.realmGet$transaction_type().toLowerCase().equalsIgnoreCase("Merchant commission paid out")) {
                formattedAccountType = "Commission";
                holder.amountBalance.setTextColor(Color.parseColor("#f44336"));
            }

                log("After Amount -------- : "+productResult.realmGet$amount());


            showStatusButton = productResult.realmGet$account_type().equalsIgnoreCase("cashback");

            // The icon letter is the first character of the label, for example S for Sent Float;
            // an empty label would make substring throw.
            holder.icon_text.setText(formattedAccountType.substring(0,1).toUpperCase());
            // Only Uganda rows get this listener; it builds a fresh detail dialog on each tap.
            holder.linearhist.setOnClickListener (new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    log("========Transaction More Details=====");
                    log("Pos "+data.indexOf(productResult));
                    log("Acount "+productResult.realmGet$amount()+"UGX");
                    log("Transaction Type: "+productResult.realmGet$transaction_type().replaceAll("_",""));
                    log("Account Type: "+productResult.realmGet$account_type());
                    log("Level : "+productResult.realmGet$level());
                    log("Time : "+productResult.realmGet$time());
                    log("Transaction ID :"+productResult.realmGet$transaction_id());
                    log("Token Number "+productResult.realmGet$transaction_type());

                    // The position was captured at bind time, and the shared field may hold
                    // another row's item by now, so the item is re-read before the dialog is built
                    // from it.
                    productResult = data.get(position);
                    log("Token Number "+productResult.realmGet$transaction_type());

                    // This pass only sets the label. For available_stock rows the pass after
                    // inflation below makes the decision again, and its result is the one the
                    // dialog uses.
                    if (productResult.realmGet$account_type().equalsIgnoreCase("available_stock")) {

                        if (productResult.realmGet$transaction_type().contains("sent")) {
                            formattedAccountType = "Sent Float";
                        } else if (productResult.realmGet$transaction_type().contains("purchase")) {
                            formattedAccountType = "Added Float";
                        } else if (productResult.realmGet$transaction_type().toLowerCase().contains("activation")) {
                            formattedAccountType = "Activation";
                        } else if (productResult.realmGet$transaction_type().toLowerCase().contains("Merchant commission paid out")) {
                            formattedAccountType = "Commission";
                        }
                        else if (productResult.realmGet$transaction_type().toLowerCase().contains("Loan")) {
                            formattedAccountType = "Loan";
                        }
                        else if (productResult.realmGet$transaction_type().toLowerCase().contains("repayment") || productResult.realmGet$transaction_type().toLowerCase().contains("loan repayment")) {
                            formattedAccountType = "Repayment";
                        }

                        else {
                            formattedAccountType = "Used Float";
                        }
                    }

                    LayoutInflater inflater = LayoutInflater.from(mcontext);
                    // Inflated with a null parent because the AlertDialog provides the window the
                    // view is placed in.
                    View v = inflater.inflate(R.layout.transaction_history_more, null);
                    final AlertDialog.Builder alertbBuilder = new AlertDialog.Builder(mcontext,R.style.AlertDialogStyle);
                    alertbBuilder.setView(v);
                    final TextView textView = (TextView) v.findViewById(R.id.title_cashback);


                    log("Up Amount -------- : "+productResult.realmGet$amount());


                    // Second classification, which also titles the dialog. For commission rows the
                    // label resets to Commission unless the type is exactly Payout or Float
                    // Purchase. Merchant commission paid out and AMOUNT_RECEIVED are compared
                    // against account_type here, and other account types keep the label already in
                    // the field.
                    if (productResult.realmGet$account_type().equalsIgnoreCase("available_stock")) {

                        if (productResult.realmGet$transaction_type().contains("sent")) {
                            formattedAccountType = "Sent Float";
                        } else if (productResult.realmGet$transaction_type().contains("purchase")) {
                            formattedAccountType = "Added Float";
                        } else if (productResult.realmGet$transaction_type().toLowerCase().contains("activation")) {
                            formattedAccountType = "Activation";
                        }
                        else if (productResult.realmGet$transaction_type().toLowerCase().equals("loan")){
                            formattedAccountType = "Loan";
                            textView.setText(utility.toTitleCase(formattedAccountType));
                        }
                        else if (productResult.realmGet$transaction_type().toLowerCase().contains("repayment")){
                            formattedAccountType = "Repayment";
                            textView.setText(utility.toTitleCase(formattedAccountType));
                        }

                        else if (productResult.realmGet$transaction_type().toLowerCase().contains("loan repayment")){
                            formattedAccountType = "Repayment";
                            textView.setText(utility.toTitleCase(formattedAccountType));
                        }
                        else {
                            formattedAccountType = "Used Float";
                        }


                    } else if (productResult.realmGet$account_type().equalsIgnoreCase("commission")) {

                        formattedAccountType = "Commission";

                        if (productResult.realmGet$transaction_type().equalsIgnoreCase("Payout")) {
                            formattedAccountType = "Payout";
                            textView.setText(utility.toTitleCase(formattedAccountType));
                        } else if (productResult.realmGet$transaction_type().equalsIgnoreCase("Float Purchase")) {
                            formattedAccountType = "Float Purchase";
                            textView.setText(utility.toTitleCase(formattedAccountType));
                        }

                        textView.setText(utility.toTitleCase(formattedAccountType));
                    } else if (productResult.realmGet$account_type().equalsIgnoreCase("Merchant commission paid out")) {
                        formattedAccountType = "Commission";

                        textView.setText(utility.toTitleCase(formattedAccountType));
                    } else if (productResult.realmGet$account_type().equalsIgnoreCase("AMOUNT_RECEIVED")) {
                        formattedAccountType = "Amount Received";

                        textView.setText(utility.toTitleCase(formattedAccountType));
                    }

                    // Runs in every case, so the title set here replaces the setText calls made in
                    // the branches above.
                    textView.setText(utility.toTitleCase(formattedAccountType));

                    log("formattedAccountType "+utility.toTitleCase(formattedAccountType));
                    log("Account Typr  "+productResult.realmGet$account_type().replaceAll("_", " "));


                    final TextView amounttxt = (TextView) v.findViewById(R.id.amount_text);

                    log("Up Amount -------- : "+productResult.realmGet$amount());


                    // Same unsigned formatting as the row, but with no space before the currency;
                    // for example, -1500 shows as 1,500UGX.
                    if (productResult.realmGet$amount() < 0) {
                        amounttxt.setText(NumberFormat.getNumberInstance(Locale.US).format(productResult.realmGet$amount() * -1) + "UGX");
                        log("productResult.amount +++++"+productResult.realmGet$amount());
                    } else {
                        amounttxt.setText(NumberFormat.getNumberInstance(Locale.US).format(productResult.realmGet$amount()) + "UGX");
                    }

                    final TextView transactionTtxt = (TextView) v.findViewById(R.id.transaction_type);
                    // Raw transaction type with underscores shown as spaces, for example
                    // float_purchase becomes float purchase.
                    transactionTtxt.setText(productResult.realmGet$transaction_type().replaceAll("_", " "));

                    final TextView datetxt = (TextView) v.findViewById(R.id.date_text);
                    datetxt.setText(String.valueOf(utility.getDateFromMillis(productResult.realmGet$time())));

                    final TextView level_text = (TextView) v.findViewById(R.id.level_text);
                    level_text.setText(String.valueOf(productResult.realmGet$level()));

                    final ImageView imageView = (ImageView) v.findViewById(R.id.receipt_icon);
                    final TextView textView1 = (TextView) v.findViewById(R.id.receipt_txt);
                    final TextView transac_id = (TextView) v.findViewById(R.id.trans_id);
                    transac_id.setText(String.valueOf(productResult.realmGet$transaction_id()));

                    // A level of 0 hides the level line, and any other value, including blank,
                    // stays visible. level must not be null, because equalsIgnoreCase is called on
                    // it.
                    if (productResult.realmGet$level().equalsIgnoreCase("0")) {
                        log("Level Zero : "+productResult.realmGet$level());
                        level_text.setVisibility(View.GONE);
                        log("CURRENT LEVEL is : + "+productResult.realmGet$level());
                    } else {
                        level_text.setVisibility(View.VISIBLE);
                        log("Level One : "+productResult.realmGet$level());
                        log("CURRENT LEVEL : "+productResult.realmGet$level());
                    }

                    // The receipt icon and its caption show only when the label is Used Float, in
                    // any case. All other rows hide both, so no token request can start from them.
                    if (formattedAccountType.equalsIgnoreCase("Used Float")) {
                        imageView.setVisibility(View.VISIBLE);
                        textView1.setVisibility(View.VISIBLE);
                        final String transactionId = productResult.realmGet$transaction_id();
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Uses the id captured for this row when the dialog was built, so a
                                // later bind cannot change it.
                                getyakaToken(transactionId);
                            }
                        });

                    } else {
                        imageView.setVisibility(View.GONE);
                        textView1.setVisibility(View.GONE);
                    }

                    // Created before the OK listener is attached so that the listener can dismiss
                    // this same instance. The OK button belongs to the inflated layout, not to the
                    // builder's own buttons.
                    final AlertDialog alertDialog = alertbBuilder.create();
                    Button button = (Button) v.findViewById(R.id.okay);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.dismiss();
                        }
                    });
                    alertDialog.show();
                }
            });

        }
        /**
         * Exclusively for Rwanda
         */

        else if (utility.getPref(Constants.agent_country).equalsIgnoreCase("Rwanda")){

            // The result of this comparison is discarded. Rwanda rows keep the default label from
            // account_type and get no colour or click listener.
            String account =  productResult.realmGet$account_type();
            account.equalsIgnoreCase("available_stock");
            log("Account : "+ productResult.realmGet$account_type());

            // Formats a fixed timestamp and prints it to standard output. It does not affect the
            // row, whose time is set from the item below.
            Date date = new Date(1473684597000L);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z");
            String formattedTime = sdf.format(date);
            System.out.println(formattedTime);

            log("UNIX SECOND "+(long)1473684597L);
            log("Time : "+(long)1473684597L);

            holder.time_stamp.setText(utility.getDateFromMillis(productResult.getTime()));
            log("Time From Realm : "+productResult.getTime());


            // Same unsigned US formatting as the Uganda rows, followed by an RWF suffix.
            if (productResult.realmGet$amount() < 0) {
                holder.amount.setText(NumberFormat.getNumberInstance(Locale.US).format(productResult.realmGet$amount() * -1) + " RWF");
                log("Amount : "+productResult.realmGet$amount());

            } else {
                holder.amount.setText(NumberFormat.getNumberInstance(Locale.US).format(productResult.realmGet$amount()) + " RWF");
            }

        }else {
            // For any other country this branch only logs, so the time, amount and listener are
            // not set here. The row still receives the default label and icon tint below.
            log("No Country Dected which will not extist because i store the country");
        }

        // Runs for every country and replaces the raw account text. The label shown is whatever
        // the country branch left in the shared field.
        holder.accountType.setText(utility.toTitleCase(formattedAccountType));

        // Tints the row's icon circle with the item's own colour.
        applyProfilePicture(holder, productResult);
    }

    /**
     * Fetches the token details of this transaction and opens its receipt
     * @param transaction_id
     */
    private void getyakaToken(String transaction_id) {


        // The progress dialog cannot be cancelled; each callback branch below dismisses it before
        // any other dialog or activity opens.
        final SweetAlertDialog pDialog = new SweetAlertDialog(mcontext, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.setTitleText(mcontext.getString(R.string.please_wait));
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.show();
        pDialog.setCancelable(false);

        /**
         * to get token pin
         */
        String phone_number = utility.getPref(Constants.agent_phone_number);
        // The stored agent phone number and password authenticate the request through
        // getElbeTecServiceWithAuth.
        String password = utility.getPref(Constants.agent_password);

        // Only transaction_id is set on the request model.
        final ChargeModel chargeModel = new ChargeModel();

            chargeModel.transaction_id = transaction_id;

        log("Get Token Details "+chargeModel);

        // enqueue returns at once. On Android, Retrofit delivers the callbacks on the main thread,
        // which lets them touch dialogs and start activities directly.
        elbeTecCore.getElbeTecServiceWithAuth(mcontext,phone_number,password).get_token_number(chargeModel).enqueue(new Callback<ChargeModel>() {
            @Override
            public void onResponse(Call<ChargeModel> call, Response<ChargeModel> response) {

                // Retrofit parses a body only for 2xx responses. A receipt opens only when the
                // HTTP call succeeds and the model's own success flag is also true.
                ChargeModel chargeModel1 = response.body();

                //call is successful
                if (response.isSuccessful()){
                    Payload payload = chargeModel1.payload;
                    if (chargeModel1.success) {
                        //call is successful
                        pDialog.dismiss();
                        log("Call success " + chargeModel1.success);

                        log("chap -------- " + String.valueOf(response.body()));
                        Intent intent;
                        // open a new activty
                        log("Open the Receipt");
                        String account_type = payload.account;
                        // A null account falls through to ReceiptActivity; only postpaid_umeme, in
                        // any case, gets the Umeme receipt screen.
                        if (account_type != null && account_type.equalsIgnoreCase("postpaid_umeme")){
                            // its umeme postpaid
                            intent = new Intent(mcontext, UmemePostReceiptActivity.class);
                        }else {
                            intent = new Intent(mcontext, ReceiptActivity.class);
                        }

                        log("=====Pass Data Into Intent");

                        try {
                            // NAME carries receipt_id, and the description is sent twice, under
                            // both DESCRIPTION and TRANSACTION_TYPE.
                            intent.putExtra("AMOUNT",payload.amount);
                            log("Amount :::: "+payload.amount);
                            intent.putExtra("TIME", payload.time);
                            intent.putExtra("TRANSACTION",payload.transaction_id);
                            intent.putExtra("DESCRIPTION", payload.description);
                            intent.putExtra("FEES", payload.fees);
                            intent.putExtra("TOKEN", payload.recharge_pin);
                            intent.putExtra("NAME", payload.receipt_id);
                            intent.putExtra("PHONE", payload.user_phone);

                            log("FEES ===+++ "+payload.fees);
                            log("ACCOUNT_TYPE ACCOUNT_TYPE ACCOUNT_TYPE "+formattedAccountType);

                            intent.putExtra("TRANSACTION_TYPE",payload.description);
                            mcontext.startActivity(intent);

                        }catch (Exception e){
                            // Any exception while filling the extras or starting the activity is
                            // printed and swallowed. The progress dialog is already closed, so the
                            // user stays on the list.
                            e.printStackTrace();
                        }

                    }else {
                        // The HTTP call succeeded but the server set its failure flag, so its
                        // message is shown to the user.
                        pDialog.dismiss();
                        log("Errrr");
                        utility.DialogMessage(mcontext,chargeModel1.message);
                    }
                }
                else {
                    pDialog.dismiss();
                    log("Not successful");
                    // error responses carry no parsed body
                    utility.DialogMessage(mcontext, chargeModel1 != null ? chargeModel1.message : response.message());
                }
            }

            @Override
            public void onFailure(Call<ChargeModel> call, Throwable t) {
                // Called when no response arrives or it cannot be processed; the user sees the
                // no-connection dialog.
                pDialog.dismiss();
                log("Message "+t.getMessage());

                utility.NoConnectionDiaologSetting(mcontext);
            }
        });
    }


    /**
     * sends you token via sms.
     * @param transactional_id
     */

    private void pinDialog(String transactional_id) {
        // Plain dialog without a title bar that asks for the phone number the token should be sent
        // to.
        Dialog dialog = new Dialog (mcontext);
        dialog.requestWindowFeature (Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.phone_number_tosend);

        final TextView countryCode = (TextView) dialog.findViewById(R.id.countryCode);
        Button cancel_Btn =          (Button) dialog.findViewById(R.id.cancel_btn);
        Button proceed_Btn =          (Button) dialog.findViewById(R.id.proceed);
        final TextView errorMsg =          (TextView) dialog.findViewById(R.id.errorMsg);
        final EditText input =          (EditText) dialog.findViewById(R.id.custom_numb);

        Log.e("Transaction_id", transactional_id);
        // The label always shows +256, while the number actually sent is built from
        // Utility.getCountryCode for Uganda.
        countryCode.setText("+256");
        final String transcId = transactional_id;
        cancel_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        proceed_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                String userPhone = input.getText().toString();
                String my_Country = "Uganda";
                // The country prefix is joined to the typed number and all spaces are removed; for
                // example, typing 700 123 456 gives the prefix followed by 700123456.
                String number = Utility.getCountryCode(my_Country) + userPhone;
                String   phoneNumber = number.replaceAll(" ", "");

                log("Phone Number "+phoneNumber);

                utility = new Utility(mcontext);
                // Empty input keeps the dialog open and shows an error. Input made only of spaces
                // is not empty, so it passes this check.
                if (userPhone.isEmpty()) {
                    Log.e("Transaction ID", transcId);
                    errorMsg.setText(R.string.enter_phone_number);
                } else {



                    // Closed before the request starts; send_sms_token reports the outcome in its
                    // own dialogs.
                    dialog.dismiss();
                    /**
                     * Send Over the Number
                     */
                    Log.e("Transaction_id IDDDD ", transcId);
                    send_sms_token(transcId, phoneNumber, mcontext);


                    log("Phone Number "+phoneNumber+"Transc id "+transcId);
                }

            }
        });
        dialog.show();
    }

    /**
     * Sends a token to a user phone number
     * @param transactional_id
     * @param phone_number
     * @param context
     */
    private void send_sms_token(String transactional_id, String phone_number, final Context context) {

        // This progress dialog cannot be cancelled and stays open until one of the callbacks
        // dismisses it.
        SweetAlertDialog pDialog =
                new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE)
                        .setTitleText(context.getString(R.string.please_wait));
        pDialog.show();
        pDialog.setCancelable(false);
        final SendToken sendToken = new SendToken();
        sendToken.transaction_id = transactional_id;
        sendToken.phone_number = phone_number;

        log("Send Token Json "+sendToken);

        // Uses its own ElbeTecCore rather than the field, so on this path only the utility field
        // has to be set already.
        ElbeTecCore core = new ElbeTecCore();
        final SweetAlertDialog finalPDialog = pDialog;
        core.getElbeTecServiceWithAuth(context, utility.getPref(Constants.agent_phone_number),
                utility.getPref(Constants.agent_password)).send_user_token(sendToken).
                enqueue(new Callback<SendToken>() {
                    @Override
                    public void onResponse(Call<SendToken> call, Response<SendToken> response) {
                        // On a 2xx response the progress dialog closes first. The body's own
                        // success flag then chooses between a success dialog showing the token and
                        // a warning with the server message. The confirm button of either dialog
                        // opens Statements.
                        if(response.isSuccessful()){
                            finalPDialog.dismiss();
                            log("Response Msg "+ response.message());
                            log("Response Code "+response.code());

                            final SendToken token = response.body();
                            if (token.isSuccess()){
                                //show successful dialog
                                new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE)
                                        .setTitleText(context.getString(R.string.success))
                                        .setContentText("Your Token : "+token.getPayload().token)
                                        .setConfirmText(context.getString(R.string.ok))
                                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sDialog) {
                                                sDialog.dismissWithAnimation();
                                                Intent refresh = new Intent(context, Statements.class);

                                                context.startActivity(refresh);//start activity
                                            }
                                        }).show();
                            }else {
                                new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                                        .setTitleText(token.getMessage())
                                        .setConfirmText(context.getString(R.string.ok))
                                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sDialog) {
                                                sDialog.dismissWithAnimation();
                                                Intent refresh = new Intent(context, Statements.class);

                                                context.startActivity(refresh);//start activity
                                            }
                                        }).show();

                            }
                        }else {

                            finalPDialog.dismiss();
                            // For a non-2xx response a generic message is shown, because no parsed
                            // body is available.
                            utility.DialogMessage(context, context.getString(R.string.something_wrong));

                            log("Not failed ");
                            log("Response Msg "+ response.message());
                            log("Response Code "+response.code());



                        }

                    }

                    @Override
                    public void onFailure(Call<SendToken> call, Throwable t) {
                        // No response arrived, so the connection error string is shown after the
                        // progress dialog closes.
                        finalPDialog.dismiss();
                        log("Message "+t.getMessage());
                        utility.DialogMessage(context, context.getString(R.string.err_connection));


                    }
                });
    }

    @Override
    public int getItemCount() {
        // The row count is the list size at the moment RecyclerView asks.
        return data.size();
    }

    /**
     * Looks up a row's views once when the row is inflated, so binds reuse them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView amount;
        TextView accountType;
        TextView time_stamp;
        ImageView icon_profile;
        TextView icon_text;
        RelativeLayout icon_from;
        LinearLayout linearhist;

        ImageView in_or_out;
        TextView amountBalance;

        public ViewHolder(View itemView){
            super(itemView);
            // amount and amountBalance use the same id, so both fields refer to the same TextView.
            amount      = (TextView) itemView.findViewById(R.id.amountBalance);
            accountType = (TextView) itemView.findViewById(R.id.account_type);
            time_stamp  = (TextView) itemView.findViewById(R.id.time_stamp);
            icon_profile= (ImageView) itemView.findViewById(R.id.icon_profile);
            icon_text   = (TextView) itemView.findViewById(R.id.icon_text);
            icon_from   = (RelativeLayout) itemView.findViewById(R.id.icon_front);
            // Container for the whole row, used as the click target in bind.
            linearhist  = (LinearLayout) itemView.findViewById(R.id.linearcashback);

            amountBalance = (TextView)itemView.findViewById(R.id.amountBalance);
        }
    }


    /**
     * Logs the status message and shows it in a status popup
     * @param message
     */
    private void statusReport(String message){

        // Null messages are ignored. Other messages are logged and shown, and any exception from
        // building the dialog is printed and swallowed.
        if (message!= null){
            Log.e("Status :", message);



            try {

                confirmPopUp(message);

            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }

    /**
     * Shows the transaction status dialog
     * @param message
     */
    private void confirmPopUp(String message) {

        // Custom status dialog; tapping OK opens the main page and then dismisses the dialog.
        final Dialog dialog = new Dialog (mcontext);
        dialog.requestWindowFeature (Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_transaction_status);
        dialog.setTitle("Transaction Status");

        Button ok_btn =   (Button) dialog.findViewById(R.id.ok);
        TextView txt_details =   (TextView) dialog.findViewById(R.id.details);
        txt_details.setText("Details: "+message);


        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * return to main page
                 */
                goToMainPage();
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Opens the main page.
     */
    private void goToMainPage() {
        // Starts MainBottomActivity from the adapter's context with no extra intent flags.
        Intent refresh = new Intent(mcontext, MainBottomActivity.class);
        mcontext.startActivity(refresh);//start activity
    }

    private void applyProfilePicture(ViewHolder holder, TransactionHistoryModel message) {
        // The circle drawable is set again on every bind because rows are recycled, and then
        // tinted with the item's colour value.
        holder.icon_profile.setImageResource(R.drawable.bg_circle);
        holder.icon_profile.setColorFilter(message.getColor());
    }

    private void log(String message) {
        // Logs at error level with the adapter's simple class name as the tag. Calls made from the
        // anonymous listeners use the same tag, because getClass runs on the adapter instance.
        Log.e(getClass().getSimpleName(), message);
    }

}

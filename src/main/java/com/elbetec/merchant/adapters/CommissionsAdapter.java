/*
 * Lists commission transactions in a RecyclerView and opens a detail dialog when a row is tapped.
 * Each row shows the amount with a currency suffix, the account type, a cleaned transaction type
 * and a tinted circle with the account type's first letter. The stored agent country picks UGX or
 * RWF, both in the row and in the dialog; it is read through the Utility made in
 * onCreateViewHolder. The productResult field is shared by every bind and every click, so each
 * step reloads it from data before using it.
 */
package com.elbetec.merchant.adapters;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetec.merchant.R;
import com.elbetec.merchant.config.Utility;
import com.elbetec.merchant.helper.Constants;
import com.elbetec.merchant.model.TransactionHistoryModel;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class CommissionsAdapter extends RecyclerView.Adapter<CommissionsAdapter.ViewHolder> {
    /**
     * Rows read from this list by position, once when binding and again when a row is clicked.
     */
    private List<TransactionHistoryModel> data;
    private Context mcontex;
    /**
     * Created in onCreateViewHolder; RecyclerView creates a holder before any bind, so
     * onBindViewHolder can rely on it being set.
     */
    private Utility utility;
    /**
     * A scratch slot that each bind and each click overwrites, so it only holds the row being
     * handled right now.
     */
    private TransactionHistoryModel productResult = new TransactionHistoryModel();
    /**
     * The account type with every underscore removed, e.g. "mobile_money" becomes "mobilemoney".
     * It feeds the icon letter and the title-cased label set at the end of binding.
     */
    private String formattedAccountType;

    public CommissionsAdapter(Context context, List<TransactionHistoryModel> data) {
        this.mcontex = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.trans_item, parent, false);
        utility = new Utility(mcontex);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Reads the country preference only for the log; the call on the next line discards its
        // result.
        log("My Country :: " + utility.getPref(Constants.agent_country));
        utility.getPref(Constants.agent_country);
        productResult = data.get(position);
        // String.replace swaps every occurrence, not just the first.
        formattedAccountType = productResult.realmGet$account_type().replace("_", "");
        log("Account Type --------- " + String.valueOf(productResult.realmGet$account_type().replaceAll("_", "")));
        // Locale.US grouping turns 15000 into "15,000 UGX". This text stays as it is for a country
        // that is neither Uganda nor Rwanda.
        holder.amount.setText(NumberFormat.getNumberInstance(Locale.US).format(productResult.realmGet$amount()) + " UGX");
        // Sets only the upper-cased first letter, and an empty account type throws here. The label
        // is replaced by the title-cased text near the end of this method.
        holder.accountType.setText(String.valueOf(productResult.realmGet$account_type().substring(0, 1).toUpperCase()).replaceAll("_", " "));
        String tt = productResult.realmGet$transaction_type();
        // E.g. "deposit_commission:" becomes "deposit commission:", then "deposit :", then
        // "deposit ".
        tt = tt.replaceAll("_", " ").replace("commission", "").replace(":", "");

        holder.transaction_type.setText(tt);

        // amount and amountBalance are bound to the same view id, so this green colours the amount
        // text.
        holder.amountBalance.setTextColor(Color.parseColor("#1B5E20"));

        // The country is compared ignoring case; only these two values change the currency suffix.
        if (utility.getPref(Constants.agent_country).equalsIgnoreCase("Uganda")) {
            holder.amount.setText(NumberFormat.getNumberInstance(Locale.US).format(productResult.realmGet$amount()) + " UGX");

        } else if (utility.getPref(Constants.agent_country).equalsIgnoreCase("Rwanda")) {
            holder.amount.setText(NumberFormat.getNumberInstance(Locale.US).format(productResult.realmGet$amount()) + " RWF");
        }
        log("AccountTYpe+++++++ "+productResult.realmGet$account_type().replaceAll("_"," ")+" TransactionType+++"+productResult.realmGet$transaction_type().replaceAll("_","").replace(":",""));

        // The icon shows the first letter of the underscore-free account type, e.g. "M" for
        // "mobile_money".
        holder.icon_text.setText(formattedAccountType.substring(0, 1).toUpperCase());

        // The listener fetches data.get(position) again because, by click time, the shared
        // productResult may hold whichever row was bound last.
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                log("Open the Box and My Country is :: "+utility.getPref(Constants.agent_country));
                productResult = data.get(position);
                log("Pos " + data.indexOf(productResult));
                log("Acount " + productResult.realmGet$amount() + "UGX");
                log("Transaction Type: " + productResult.realmGet$transaction_type().replaceAll("_", ""));
                log("Account Type: "+productResult.realmGet$account_type());
                log("Phone Number: " + productResult.realmGet$phone_number());
                log("Level : " + productResult.realmGet$level());
                log("Time : " + productResult.realmGet$time());
                log("Transaction ID :" + productResult.realmGet$transaction_id());
                LayoutInflater factory = LayoutInflater.from(mcontex);
                // Inflated with no parent because the view goes into an AlertDialog, not into the
                // list.
                final View cashBackDialogueView = factory.inflate(R.layout.cashback_display_layout, null);
                final androidx.appcompat.app.AlertDialog.Builder deleteDialog = new androidx.appcompat.app.AlertDialog.Builder(mcontex, R.style.AlertDialogStyle);
                deleteDialog.setView(cashBackDialogueView);


                log("Country Commsion : " + utility.getPref(Constants.agent_country));

                // In the Uganda branch, underscores in the transaction type become spaces and the
                // amount gets UGX. The Rwanda branch shows the raw transaction type with RWF. Any
                // other country leaves the layout's own texts in the dialog.
                if (utility.getPref(Constants.agent_country).equalsIgnoreCase("Uganda")) {

                    /* Commission Type */

                    TextView titleView = (TextView) cashBackDialogueView.findViewById(R.id.title_cashback);
                    // Upper-cases only the first letter and keeps the rest as stored, e.g.
                    // "mobile_money" becomes "Mobile_money".
                    titleView.setText(productResult.realmGet$account_type().substring(0, 1).toUpperCase()+productResult.realmGet$account_type().substring(1));

                    /* Phone Number */
                    TextView phoneView = (TextView) cashBackDialogueView.findViewById(R.id.phonenumber);
                    phoneView.setText(String.valueOf(productResult.realmGet$phone_number()));

                    /* Amount */
                    TextView amountView = (TextView) cashBackDialogueView.findViewById(R.id.amount_text);
                    amountView.setText(String.valueOf(productResult.realmGet$amount() + " UGX "));

                    /* Transaction Type */
                    TextView typeView = (TextView) cashBackDialogueView.findViewById(R.id.transaction_type);
                    typeView.setText(productResult.realmGet$transaction_type().replace("_", " "));

                    /* Time */
                    TextView dateView = (TextView) cashBackDialogueView.findViewById(R.id.date_text);
                    // The stored time is shown after passing through utility.getDateFromMillis.
                    dateView.setText(String.valueOf(utility.getDateFromMillis(productResult.realmGet$time())));

                    /* Level */
                    TextView levelView = (TextView) cashBackDialogueView.findViewById(R.id.level_text);
                    levelView.setText(String.valueOf(productResult.realmGet$level()));

                    /* Transaction ID */
                    TextView transIdView = (TextView) cashBackDialogueView.findViewById(R.id.trans_id);
                    transIdView.setText(String.valueOf(productResult.realmGet$transaction_id()));

                } else if (utility.getPref(Constants.agent_country).equalsIgnoreCase("Rwanda")) {

                    /* Commission Type */

                    TextView titleView = (TextView) cashBackDialogueView.findViewById(R.id.title_cashback);
                    titleView.setText(productResult.realmGet$account_type().substring(0, 1).toUpperCase()+productResult.realmGet$account_type().substring(1));

                    /* Phone Number */
                    TextView phoneView = (TextView) cashBackDialogueView.findViewById(R.id.phonenumber);
                    phoneView.setText(String.valueOf(productResult.realmGet$phone_number()));

                    /* Amount */
                    TextView amountView = (TextView) cashBackDialogueView.findViewById(R.id.amount_text);
                    amountView.setText(String.valueOf(productResult.realmGet$amount() + " RWF "));

                    /* Transaction Type */
                    TextView typeView = (TextView) cashBackDialogueView.findViewById(R.id.transaction_type);
                    typeView.setText(productResult.realmGet$transaction_type());

                    /* Time */
                    TextView dateView = (TextView) cashBackDialogueView.findViewById(R.id.date_text);
                    dateView.setText(String.valueOf(utility.getDateFromMillis(productResult.realmGet$time())));

                    /* Level */
                    TextView levelView = (TextView) cashBackDialogueView.findViewById(R.id.level_text);
                    levelView.setText(String.valueOf(productResult.realmGet$level()));

                    /* Transaction ID */
                    TextView transIdView = (TextView) cashBackDialogueView.findViewById(R.id.trans_id);
                    transIdView.setText(String.valueOf(productResult.realmGet$transaction_id()));

                }
                // The dialog is created first so that the OK button's listener has an instance to
                // dismiss.
                final androidx.appcompat.app.AlertDialog alertDialog = deleteDialog.create();
                cashBackDialogueView.findViewById(R.id.okay).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                    }
                });

                alertDialog.show();

            }
        });
        // This title-cased text overrides the single letter set earlier for the same label.
        holder.accountType.setText(utility.toTitleCase(formattedAccountType));
        // At this point productResult is still data.get(position), because the click listener has
        // not run yet.
        applyProfilePicture(holder, productResult);
    }

    /**
     * Shows the bg_circle drawable tinted with the colour supplied by the model.
     */
    private void applyProfilePicture(ViewHolder holder, TransactionHistoryModel item) {
        holder.icon_profile.setImageResource(R.drawable.bg_circle);
        holder.icon_profile.setColorFilter(item.getColor());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * amount and amountBalance both point at the amountBalance view, and transaction_type is bound
     * to the time_stamp view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView transaction_type, amount, accountType;
        RelativeLayout icon_from;
        ImageView icon_profile;
        TextView amountBalance, icon_text;
        LinearLayout linearLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            amount = itemView.findViewById(R.id.amountBalance);
            accountType = itemView.findViewById(R.id.account_type);
            transaction_type = itemView.findViewById(R.id.time_stamp);
            icon_profile = (ImageView) itemView.findViewById(R.id.icon_profile);
            icon_text = (TextView) itemView.findViewById(R.id.icon_text);
            linearLayout = (LinearLayout) itemView.findViewById(R.id.linearcashback);
            amountBalance = (TextView) itemView.findViewById(R.id.amountBalance);
        }
    }

    /**
     * Logs at verbose level, tagged with the adapter's simple class name.
     */
    private void log(String message) {
        Log.v(getClass().getSimpleName(), message);
    }
}

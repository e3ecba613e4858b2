/*
 * Binds a list of transaction history records to rows of the trans_item layout and, when a row is
 * tapped, shows that record's details in an AlertDialog. onCreateViewHolder inflates a row and
 * creates the Utility that onBindViewHolder then uses for the agent country preference and date
 * formatting, so binding relies on a holder having been created first. Each bind formats the
 * amount with a currency suffix chosen by country, tidies the underscore-separated account and
 * transaction types, and sets the icon letter and tint. It also installs a click listener that
 * re-reads the record from data at the bound position.
 */
package com.elbetec.merchant.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public class CashBacksAdaper extends RecyclerView.Adapter<CashBacksAdaper.ViewHolder> {
    private Context mcontex;
    List<TransactionHistoryModel> data;
    /**
     * Reassigned by every bind and every row tap, so it holds whichever record was handled last.
     */
    TransactionHistoryModel productResult = new TransactionHistoryModel();
    private String formattedAccountType;
    Utility utility;

    public CashBacksAdaper(Context context, List<TransactionHistoryModel> data) {
        this.mcontex = context;
        this.data = data;
    }

    @Override
    public CashBacksAdaper.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.trans_item, viewGroup, false);
        // A new Utility is made for each created holder, and the field keeps the latest one.
        utility = new Utility(mcontex);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CashBacksAdaper.ViewHolder holder, final int position) {
        log("My Country :: " + utility.getPref(Constants.agent_country));
        utility.getPref(Constants.agent_country);
        // get the data
        productResult = data.get(position);
        // Underscores become spaces: "mobile_money" gives "mobile money", whose first letter later
        // fills the icon.
        formattedAccountType = productResult.realmGet$account_type().replaceAll("_", " ");
        if (utility.getPref(Constants.agent_country).equalsIgnoreCase("Uganda")) {
            // The US number format adds grouping commas, so 1500000 shows as "1,500,000 UGX". For
            // countries other than Uganda and Rwanda, no amount text is set in this bind.
            holder.amount.setText(NumberFormat.getNumberInstance(Locale.US).format(productResult.realmGet$amount()) + " UGX");
        } else if (utility.getPref(Constants.agent_country).equalsIgnoreCase("Rwanda")) {
            holder.amount.setText(NumberFormat.getNumberInstance(Locale.US).format(productResult.realmGet$amount()) + " RWF");
        }
        // This text is replaced further down by the title-cased form, so only the later setText is
        // seen.
        holder.accountType.setText(productResult.realmGet$account_type().replaceAll("_", " "));
        // Underscores in the transaction type are removed, not replaced: "cash_back" shows as
        // "cashback".
        holder.transaction_type.setText(productResult.realmGet$transaction_type().replaceAll("_", ""));
        log("AccountTYpe+++++++ " + productResult.realmGet$account_type().replaceAll("_", " ") + " TransactionType+++" + productResult.realmGet$transaction_type().replaceAll("_", ""));
        // An empty account type makes substring(0, 1) throw StringIndexOutOfBoundsException.
        holder.icon_text.setText(formattedAccountType.substring(0, 1).toUpperCase());
        holder.linearL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                log("Open the Box and My Country is :: " + utility.getPref(Constants.agent_country));
                // The record is fetched again by the position captured at bind time, because later
                // binds may have overwritten productResult.
                productResult = data.get(position);
                log("Pos " + data.indexOf(productResult));
                log("Acount " + productResult.realmGet$amount() + "UGX");
                log("Transaction Type: " + productResult.realmGet$transaction_type().replaceAll("_", ""));
                log("Account Type: " + productResult.realmGet$account_type());
                log("Phone Number: " + productResult.realmGet$phone_number());
                log("Level : " + productResult.realmGet$level());
                log("Time : " + productResult.realmGet$time());
                log("Transaction ID :" + productResult.realmGet$transaction_id());
                // A fresh dialog view is inflated on every tap, with no parent, since the dialog
                // supplies one.
                View mview = LayoutInflater.from(mcontex).inflate(R.layout.cashback_display_layout, null);
                AlertDialog.Builder mbuilder = new AlertDialog.Builder(mcontex, R.style.AlertDialogStyle);
                mbuilder.setView(mview);
                if (utility.getPref(Constants.agent_country).equalsIgnoreCase("Uganda")) {
                    TextView title = (TextView) mview.findViewById(R.id.title_cashback);
                    // The first character is upper-cased and underscores in the rest become
                    // spaces: "mobile_money" gives the title "Mobile money".
                    title.setText(productResult.realmGet$account_type().substring(0, 1).toUpperCase() + productResult.realmGet$account_type().substring(1).replaceAll("_", " "));
                    TextView phone_number = (TextView) mview.findViewById(R.id.phonenumber);
                    phone_number.setText(String.valueOf(productResult.realmGet$phone_number()));
                    TextView amount = (TextView) mview.findViewById(R.id.amount_text);
                    // Unlike the row, the dialog amount is plain concatenation with no grouping:
                    // 1500000 shows as "1500000 UGX ".
                    amount.setText(String.valueOf(productResult.realmGet$amount() + " UGX "));
                    TextView trans_type = (TextView) mview.findViewById(R.id.transaction_type);
                    trans_type.setText(productResult.realmGet$transaction_type().replaceAll("_", " "));
                    TextView date_text = (TextView) mview.findViewById(R.id.date_text);
                    date_text.setText(String.valueOf(utility.getDateFromMillis(productResult.realmGet$time())));
                    final TextView level_text = (TextView) mview.findViewById(R.id.level_text);
                    level_text.setText(String.valueOf(productResult.realmGet$level()));
                    // Level "0" is hidden
                    if (productResult.realmGet$level().equalsIgnoreCase("0")) {
                        log("Level Zero : " + productResult.realmGet$level());
                        level_text.setVisibility(View.GONE);
                        log("CURRENT LEVEL is : + " + productResult.realmGet$level());
                    } else {
                        level_text.setVisibility(View.VISIBLE);
                        log("Level One : " + productResult.realmGet$level());
                        log("CURRENT LEVEL : " + productResult.realmGet$level());
                    }
                } else if (utility.getPref(Constants.agent_country).equalsIgnoreCase("Rwanda")) {
                    TextView title = (TextView) mview.findViewById(R.id.title_cashback);
                    title.setText(productResult.realmGet$account_type().substring(0, 1).toUpperCase() + productResult.realmGet$account_type().substring(1).replaceAll("_", " "));
                    TextView phone_number = (TextView) mview.findViewById(R.id.phonenumber);
                    phone_number.setText(String.valueOf(productResult.realmGet$phone_number()));
                    TextView amount = (TextView) mview.findViewById(R.id.amount_text);
                    amount.setText(String.valueOf(productResult.realmGet$amount() + " RWF "));
                    TextView trans_type = (TextView) mview.findViewById(R.id.transaction_type);
                    trans_type.setText(productResult.realmGet$transaction_type().replaceAll("_", " "));
                    TextView date_text = (TextView) mview.findViewById(R.id.date_text);
                    date_text.setText(String.valueOf(utility.getDateFromMillis(productResult.realmGet$time())));
                    final TextView level_text = (TextView) mview.findViewById(R.id.level_text);
                    level_text.setText(String.valueOf(productResult.realmGet$level()));
                    // Level "0" is hidden
                    if (productResult.realmGet$level().equalsIgnoreCase("0")) {
                        log("Level Zero : " + productResult.realmGet$level());
                        level_text.setVisibility(View.GONE);
                        log("CURRENT LEVEL is : + " + productResult.realmGet$level());
                    } else {
                        level_text.setVisibility(View.VISIBLE);
                        log("Level One : " + productResult.realmGet$level());
                        log("CURRENT LEVEL : " + productResult.realmGet$level());
                    }
                }
                // The transaction id is filled in for every country, outside the country branches.
                TextView trans_id = (TextView) mview.findViewById(R.id.trans_id);
                trans_id.setText(String.valueOf(productResult.realmGet$transaction_id()));
                // The dialog is created before the OK button's listener is set, so the listener
                // can dismiss it.
                final AlertDialog dialog = mbuilder.create();
                //get button for dialog
                final Button okay = (Button) mview.findViewById(R.id.okay);
                okay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
        // The title-cased account type overrides the text set earlier in this bind.
        holder.accountType.setText(utility.toTitleCase(formattedAccountType));
        applyProfilePicture(holder, productResult);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    // Changing the color of the icon
    private void applyProfilePicture(ViewHolder holder, TransactionHistoryModel product) {
        // A circle drawable is tinted with the record's colour through a colour filter and sits
        // under the letter set in icon_text.
        holder.icon_profile.setImageResource(R.drawable.bg_circle);
        holder.icon_profile.setColorFilter(product.getColor());
    }

    private void log(String message) {
        Log.v(getClass().getSimpleName(), message);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout linearLayout;
        TextView amount, accountType, transaction_type;
        ImageView icon_profile;
        TextView icon_text;
        RelativeLayout icon_container;
        LinearLayout linearL;

        public ViewHolder(View view) {
            super(view);

            amount = (TextView) view.findViewById(R.id.amountBalance);
            accountType = (TextView) view.findViewById(R.id.account_type);
            // The transaction type is shown in the view with the id time_stamp.
            transaction_type = (TextView) view.findViewById(R.id.time_stamp);
            icon_profile = (ImageView) view.findViewById(R.id.icon_profile);
            icon_text = (TextView) view.findViewById(R.id.icon_text);
            icon_container = (RelativeLayout) view.findViewById(R.id.icon_container);
            // The details dialog opens from this inner layout, not from the whole item view.
            linearL = (LinearLayout) view.findViewById(R.id.linearcashback);
        }

    }
}

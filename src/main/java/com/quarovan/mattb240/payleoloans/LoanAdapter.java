/*
 * Renders each loan JSON object as one list row, showing its balance, due date, interest, amount
 * paid and a status label. getView reads the object at the given position from the list passed to
 * the constructor.
 */
package com.quarovan.mattb240.payleoloans;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class LoanAdapter extends ArrayAdapter<JSONObject> {
    Context context;
    int resource;
    ArrayList<JSONObject> list;

    public LoanAdapter(Context context, int resource, int textView, ArrayList<JSONObject> list) {
        super(context, resource, textView, list);
        this.context = context;
        this.resource = resource;
        this.list = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call and not attached to the parent, so the ListView lays
        // it out.
        View newView = inflater.inflate(resource, viewGroup, false);

        TextView loanAmountTxtView = newView.findViewById(R.id.loan_amount);
        TextView timeAgoTxtView = newView.findViewById(R.id.due_date);
        TextView interestTxtView = newView.findViewById(R.id.interest);
        TextView statsTxtView = newView.findViewById(R.id.loan_status);
        TextView balanceTxtView = newView.findViewById(R.id.loan_balance);
        TextView amountPaidTxtView = newView.findViewById(R.id.amount_paid);

        try {
            // All five reads run before any text is set, so a single missing key leaves the whole
            // row at its layout defaults. The exception is only printed.
            String loan_balance = list.get(position).getString("balance");
            String due_date = list.get(position).getString("due_date");
            String interest = list.get(position).getString("interest");
            String status = list.get(position).getString("status");
            String amountPaid = list.get(position).getString("amount_paid");

            // The view with id loan_amount shows the balance, not the original amount.
            loanAmountTxtView.setText("Loan balance: UGX " + loan_balance);
            timeAgoTxtView.setText("Due date: " + due_date);
            interestTxtView.setText("Interest: " + interest);
            amountPaidTxtView.setText("Amount paid: UGX" + amountPaid);

            // "Pending" and "Success" both show PENDING, matching LoadingPage, where "Success"
            // keeps polling. A status outside the four branches leaves the label at its layout
            // default.
            if (status.equals("Closed")) {
                statsTxtView.setText("CLOSED");
                statsTxtView.setTextColor(Color.parseColor("#f9e904"));
            }
            else if (status.equals("Pending") || status.equals("Success")){
                statsTxtView.setText("PENDING");
                statsTxtView.setTextColor(Color.parseColor("#e0ba0f"));
            }
            else if (status.equals("Active")){
                statsTxtView.setText("ACTIVE");
                statsTxtView.setTextColor(Color.parseColor("#1dc11f"));
            }
            else if (status.equals("Failed")){
                statsTxtView.setText("FAILED");
                statsTxtView.setTextColor(Color.parseColor("#b20000"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return newView;
    }
}

/*
 * Lists phone numbers for buying stock and runs a confirm-then-request flow. Tapping a row opens a
 * confirmation dialog with that number and the adapter's fixed amount. Confirming dismisses the
 * dialog and calls buy_stock, which sends an authenticated Retrofit request in the background and
 * shows a progress dialog until a response or failure arrives. The outcome appears through Utility
 * dialogs: a success message, the server's own message, or a connection error.
 */
package com.elbetec.merchant.adapters;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.elbetec.merchant.R;
import com.elbetec.merchant.config.Utility;
import com.elbetec.merchant.controller.ElbeTecCore;
import com.elbetec.merchant.helper.Constants;
import com.elbetec.merchant.model.ElbeTecModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MTNMMNumberAdapter extends RecyclerView.Adapter<MTNMMNumberAdapter.ViewHolder>  {

    /**
     * Each entry is a phone number string, shown as is and sent unchanged in the stock request.
     */
    private ArrayList<String> listdata;
    private Context context;
    /**
     * Replaced on every tap, so it refers to the most recently opened confirmation dialog.
     */
    public Dialog dialog;
    /**
     * Set once in the constructor; every row uses the same amount.
     */
    private int amount;
    public MTNMMNumberAdapter(ArrayList<String> listdata, int amount, Context context) {
        this.listdata = listdata;
        this.context = context;
        this.amount = amount;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup itemHolder, int viewType) {

        View itemView = LayoutInflater.from(itemHolder.getContext())
                .inflate(R.layout.phone_item, itemHolder, false);
        return new MTNMMNumberAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MTNMMNumberAdapter.ViewHolder holder, final int position) {
        String phone_number = listdata.get(position);
        holder.textView.setText(listdata.get(position));
        // The click reads listdata.get(position) again, so it uses whatever value is at that index
        // when tapped.
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmPopUp(listdata.get(position), amount, context);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listdata.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView textView;
        public RelativeLayout relativeLayout;
        public ViewHolder(View itemView) {
            super(itemView);
            this.imageView = (ImageView) itemView.findViewById(R.id.customer_name);
            this.textView = (TextView) itemView.findViewById(R.id.phone);
            this.relativeLayout = (RelativeLayout) itemView.findViewById(R.id.relativeLayout);
        }
    }

    /**
     * The request is authenticated with the agent phone and password stored in preferences, while
     * the body carries the tapped number and the amount. enqueue returns at once, and the callback
     * runs later.
     */
    private void buy_stock(int amount, String agent_phone_number, Context context) {
        SweetAlertDialog progressDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE)
                .setTitleText(context.getString(R.string.adding_stock));
        progressDialog.show();
        progressDialog.setCancelable(false);
        Utility utility = new Utility(context);
        // The progress dialog is shown and made non-cancelable before the request is sent, so the
        // user cannot dismiss it while the call is in flight.
        Call<ElbeTecModel> call = new ElbeTecCore()
                .getElbeTecServiceWithAuth(context, utility.getPref(Constants.agent_phone_number), utility.getPref(Constants.agent_password))
                .buy_stock_agent(new ElbeTecModel(agent_phone_number, amount));
        progressDialog.show();
        progressDialog.setCancelable(false);
        call.enqueue(new Callback<ElbeTecModel>() {
            @Override
            public void onResponse(Call<ElbeTecModel> call, Response<ElbeTecModel> response) {
                progressDialog.dismiss();
                // For a non-2xx response or an empty body, the connection error text is shown.
                if (response.isSuccessful()) {
                    ElbeTecModel agentTopUpResponse = response.body();
                    if (agentTopUpResponse != null) {
                        // A parsed body with success false shows the server's own message rather
                        // than a fixed error text.
                        if (agentTopUpResponse.getSuccess()) {
                            utility.SuccessDialogHome(context,  context.getString(R.string.stock_init));
                        } else {
                            utility.DialogMessage(context,  agentTopUpResponse.getMessage());
                        }
                    } else {
                        utility.MessageErrorServer(context,  context.getString(R.string.err_connection));
                    }
                } else {
                    utility.MessageErrorServer(context,  context.getString(R.string.err_connection));
                }
            }

            @Override
            public void onFailure(Call<ElbeTecModel> call, Throwable t) {
                // Network or conversion failures dismiss the progress dialog and show the same
                // connection error as a bad response.
                progressDialog.dismiss();
                utility.MessageErrorServer(context,  context.getString(R.string.err_connection));
            }
        });
    }

    /**
     * Builds a titleless dialog from confirm_amount_layout that shows the number and amount before
     * anything is sent.
     */
    private void confirmPopUp(String phone_number, int amount, Context context){

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.confirm_amount_layout);

        Button confirm = dialog.findViewById(R.id.confirm);
        TextView phone = dialog.findViewById(R.id.phone_number_edited);
        TextView amount_ = dialog.findViewById(R.id.new_amount);
        phone.setText("Phone Number: "+phone_number);
        amount_.setText("Amount: "+amount);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { dialog.dismiss(); buy_stock(amount, phone_number, context);
            }
        });
        dialog.show();
    }
}

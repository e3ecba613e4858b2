/*
 * Shows referred customers in a RecyclerView, one row per ReferredCustomerModel with the full name
 * and phone number. The list passed in is used directly, and each bind logs the fields it
 * displays.
 */
package com.elbetec.merchant.adapters;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elbetec.merchant.R;
import com.elbetec.merchant.model.dbrealm.ReferredCustomerModel;

import java.util.ArrayList;

public class CustomerReferalAdapter extends RecyclerView.Adapter<CustomerReferalAdapter.UserViewHolder> {
    private ArrayList<ReferredCustomerModel> mDataSet;


    /**
     * Keeps the given list itself, so the item count follows that list's current size.
     */
    public CustomerReferalAdapter( ArrayList<ReferredCustomerModel> mDataSet){
        this.mDataSet = mDataSet;
    }

    @Override
    public UserViewHolder onCreateViewHolder( ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custom_referal, viewGroup, false);
        return new UserViewHolder(view);
    }

    @Override
    public void onBindViewHolder( UserViewHolder holder, final int position) {
        // First and last names are joined with one space, e.g. "Jane" and "Doe" give "Jane Doe".
        holder.fistname.setText(mDataSet.get(position).getFirst_name()+" "+mDataSet.get(position).getLast_name());
        holder.phone_number.setText(mDataSet.get(position).getCustomer_phone_number());
        log("First Name : "+mDataSet.get(position).getFirst_name());
        log("Last Name : "+mDataSet.get(position).getLast_name());
        log("Phone Ref : "+mDataSet.get(position).getCustomer_phone_number());
    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    /* Step: Class collection viewholder
     * Description: Responsible to hold the view and updating it contents
     * **/
    public static class UserViewHolder extends RecyclerView.ViewHolder{
        TextView fistname, phone_number;

        UserViewHolder( View itemView) {
            super(itemView);
            fistname = itemView.findViewById(R.id.first_name);
            phone_number = itemView.findViewById(R.id.phone_number);
        }
    }

    /**
     * Only calls the superclass, so attaching adds no setup of its own.
     */
    @Override
    public void onAttachedToRecyclerView( RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    private void log(String msg){
        Log.d(getClass().getSimpleName(), msg);
    }
}

/*
 * Binds a list of ChargeModel entries to RecyclerView rows, each showing a charge's range and its
 * amount. Both binding and the item count read the list passed in. Rows therefore show whatever
 * that list holds when they are next rebound, and each bind also logs the values it shows.
 */
package com.elbetec.merchant.adapters.settings;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetec.merchant.R;
import com.elbetec.merchant.model.dbrealm.ChargeModel;

import java.util.List;

public class ChargesUtilitiesAdapter extends RecyclerView.Adapter<ChargesUtilitiesAdapter.ViewHolder> {

    private List<ChargeModel> chargelist;
    Context context;

    public ChargesUtilitiesAdapter(Context context, List<ChargeModel> chargelist) {
        this.chargelist = chargelist;
        this.context = context;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView range, amount;
        CardView card_charges;

        ViewHolder(View itemView) {
            super(itemView);
            range = itemView.findViewById(R.id.range);
            amount = itemView.findViewById(R.id.amount);
            card_charges = itemView.findViewById(R.id.card_charges);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_charges_util, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.range.setText(chargelist.get(position).getRange());
        // The amount goes through String.valueOf so that setText receives text; an int passed to
        // TextView.setText would instead be read as a string resource id.
        holder.amount.setText(String.valueOf(chargelist.get(position).getAmount()));
        log("Range  : " + chargelist.get(position).getRange());
        log("Amount : " + chargelist.get(position).getAmount());

    }

    @Override
    public int getItemCount() {
        // The row count is the list's current size, so an empty list shows no rows.
        return chargelist.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Only delegates to the parent; no extra setup happens on attach.
        super.onAttachedToRecyclerView(recyclerView);
    }

    private void log(String message) {
        // Debug-level log tagged with the class's simple name.
        Log.d(getClass().getSimpleName(), message);
    }

}

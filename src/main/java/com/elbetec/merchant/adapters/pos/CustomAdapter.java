/*
 * Lists checkout items by name through an ArrayAdapter, inflating checkout_item rows. Each row's
 * name TextView is cached in a ViewHolder stored as the row's tag, so recycled rows skip the
 * lookup.
 */
package com.elbetec.merchant.adapters.pos;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.elbetec.merchant.R;
import com.elbetec.merchant.model.posmodel.ItemDataModel;

import java.util.ArrayList;

public class CustomAdapter extends ArrayAdapter<ItemDataModel> implements View.OnClickListener{

    /**
     * The same list is given to ArrayAdapter's constructor, so getItem and the item count read
     * from it.
     */
    private ArrayList<ItemDataModel> dataSet;
    Context mContext;

    // View lookup cache
    private static class ViewHolder {
        TextView txtName;

    }

    public CustomAdapter(ArrayList<ItemDataModel> data, Context context) {
        super(context, R.layout.checkout_item, data);
        this.dataSet = data;
        this.mContext=context;

    }

    @Override
    public void onClick(View v) {

        // Expects the clicked view's tag to hold its Integer position, then fetches that item from
        // the adapter.
        int position=(Integer) v.getTag();
        Object object= getItem(position);
        ItemDataModel itemDataModel=(ItemDataModel)object;

    }

    private int lastPosition = -1;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        ItemDataModel dataModel = getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        ViewHolder viewHolder; // view lookup cache stored in tag

        final View result;

        // A null convertView means no recycled row is available, so a new row is inflated and its
        // holder attached with setTag. Otherwise the holder is read back from the recycled row's
        // tag.
        if (convertView == null) {

            viewHolder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.checkout_item, parent, false);
            viewHolder.txtName = (TextView) convertView.findViewById(R.id.checkout_item_name);


            result=convertView;

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            result=convertView;
        }
        // Set on every call, new or recycled, so a reused row never shows the previous item's
        // name.
        viewHolder.txtName.setText(dataModel.getItemName());

        return convertView;
    }
}

/*
 * Country picker adapter for a spinner: the open dropdown shows each country's flag, name and
 * dialing code, while the closed view shows only the flag. Items are held by ArrayAdapter itself
 * and are added after construction.
 */
package com.elbetec.merchant.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbetec.merchant.R;
import com.elbetec.merchant.model.CountryModel;

public class CountryPhoneAdapter extends ArrayAdapter<CountryModel> {

    private LayoutInflater mLayoutInflater;
    public CountryPhoneAdapter( Context context){
        // Passes resource id 0 because both views are inflated here; the adapter starts with no
        // items.
        super(context, 0);
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public View getDropDownView(int position,  View convertView,  ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.item_country_drop, parent, false);
            holder = new ViewHolder();
            holder.mImageView = (ImageView) convertView.findViewById(R.id.image);
            holder.mNameView = (TextView) convertView.findViewById(R.id.country_name);
            holder.mCodeView = (TextView) convertView.findViewById(R.id.country_code);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CountryModel country = getItem(position);
        // A null item leaves the inflated or recycled views unchanged and only logs.
        if(country!=null){
            holder.mNameView.setText(country.getName());
            holder.mCodeView.setText(country.getCountryCodeStr());
            holder.mImageView.setImageResource(country.getResId());
        }else{
            log("Still no images");
        }
        return convertView;
    }

    @Override
    public View getView(int position,  View convertView,  ViewGroup parent) {
        CountryModel country = getItem(position);
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.item_country, null);
        }
        ImageView icon = (ImageView) convertView.findViewById(R.id.image);
        icon.setImageResource(country.getResId());
        return convertView;
    }

    private static class ViewHolder {
         public ImageView mImageView;
         public TextView mNameView;
         public TextView mCodeView;

    }

    void log(String msg){
        Log.v(getClass().getSimpleName(),msg);
    }
}

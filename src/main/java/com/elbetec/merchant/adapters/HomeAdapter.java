/*
 * Fills a grid of home menu tiles from two parallel arrays, an entry's label and its image
 * resource sharing the same index. Tiles are recycled through a ViewHolder kept in each view's
 * tag.
 */
package com.elbetec.merchant.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbetec.merchant.R;

public class HomeAdapter extends BaseAdapter {
    private Context mContext;
    private final String[] category;
    /**
     * Must have at least as many entries as category, because getView indexes it with every
     * position below category.length.
     */
    private final int[] Imageid;

    public HomeAdapter(Context c, String[] category, int[] Imageid) {
        mContext = c;
        this.Imageid = Imageid;
        this.category = category;
    }

    @Override
    public int getCount() {
        // The tile count comes from the label array alone.
        return category.length;
    }

    @Override
    public Object getItem(int position) {
        // Gives no item object and id 0 for every position; the view is built from the arrays by
        // index alone.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            viewHolder = new ViewHolder();
            View grid;
            grid = new View(mContext);
            // Inflated without a parent; the new view is then stored as convertView together with
            // its holder.
            grid = inflater.inflate(R.layout.home_item, null);
            viewHolder.textView = grid.findViewById(R.id.gridText);
            viewHolder.imageView = (ImageView) grid.findViewById(R.id.gridImage);
            convertView = grid;
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.textView.setText(category[position]);
        viewHolder.imageView.setImageResource(Imageid[position]);

        return convertView;
    }

    static class ViewHolder {
        TextView textView;
        ImageView imageView;
    }


}

/*
 * Adapter for an auto-complete view whose filter ignores the typed text and, when a regex is set,
 * keeps only the stored values that fully match it. The constructor keeps the given list as
 * fullList, which getCount and getItem read, and copies it into mOriginalValues as the source for
 * every filtering pass. ArrayFilter builds each result on the filter's worker thread, and
 * publishResults swaps fullList for that result before notifying the view. After a filter pass,
 * the adapter's items are therefore the result list.
 */
package com.elbetec.merchant.adapters;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import java.util.ArrayList;
import java.util.Iterator;

public class AutoCompleteAdapter extends ArrayAdapter<String> implements Filterable {
    private final String TAG = AutoCompleteAdapter.class.getSimpleName();
    private ArrayFilter mFilter;
    /**
     * Snapshot of the constructor's list. Filtering reads it but never changes it, so a later pass
     * can bring back items an earlier pass dropped.
     */
    private ArrayList<String> mOriginalValues;
    /**
     * Items currently shown; it starts as the caller's list and is replaced by each published
     * result.
     */
    private ArrayList<String> fullList;
    private String numberRegex;

    public AutoCompleteAdapter(Context context, int resource, int textViewResourceId, String numberRegex, ArrayList<String> list) {
        super(context, resource, textViewResourceId, list);
        fullList = list;
        this.numberRegex = numberRegex;

        mOriginalValues = new ArrayList<>(fullList);

    }

    /**
     * This constructor leaves numberRegex null, so setNumberRegex must be called before a
     * non-empty prefix is filtered; otherwise the isEmpty check throws NullPointerException.
     */
    public AutoCompleteAdapter(Context context, int resource, int textViewResourceId, ArrayList<String> list) {
        super(context, resource, textViewResourceId, list);
        fullList = list;
        mOriginalValues = new ArrayList<>(fullList);
    }

    @Override
    public int getCount() {
        // Counts come from fullList rather than ArrayAdapter's own list, so they follow the filter
        // results.
        return fullList.size();
    }

    @Override
    public String getItem(int position) {
        return fullList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return super.getView(position, convertView, parent);
    }

    @Override
    public Filter getFilter() {
        if (mFilter == null) {
            mFilter = new ArrayFilter();
        }
        return mFilter;
    }

    public String getNumberRegex() {
        return numberRegex;
    }

    public void setNumberRegex(String numberRegex) {
        this.numberRegex = numberRegex;
    }

    private class ArrayFilter extends Filter {
        private final Object lock = new Object();

        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();
            if (mOriginalValues == null) {
                synchronized (lock) {
                    mOriginalValues = new ArrayList<>(fullList);
                }
            }

            // A null or empty prefix returns a fresh copy of all the original values.
            if (prefix == null || prefix.length() == 0) {
                ArrayList<String> list;
                synchronized (lock) {
                    list = new ArrayList<>(mOriginalValues);
                }
                results.values = list;
                results.count = list.size();
            } else {
                String prefixString = prefix.toString().toLowerCase();

                ArrayList<String> values = mOriginalValues;
                int count = values.size();

                ArrayList<String> newValues = new ArrayList<>(count);
                String value;
                for (Iterator<String> iter = values.iterator(); iter.hasNext(); ) {
                    value = iter.next();
                    Log.d(TAG, "performFiltering: ALL " + value);
                    // With a regex set, only values matching it are kept
                    if (!numberRegex.isEmpty()) {
                        // String.matches needs the whole value to match: with the regex
                        // "07[0-9]{8}", "0712345678" is kept and "071234" is dropped.
                        if (value.matches(numberRegex)) {
                            Log.d(TAG, "performFiltering: MATCH" + value);
                            newValues.add(value);
                        }
                    } else {
                        // An empty regex keeps every value, whatever the prefix.
                        newValues.add(value);
                    }
                }

                results.values = newValues;
                results.count = newValues.size();
            }
            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            if (results.values != null) {
                fullList = (ArrayList<String>) results.values;
            } else {
                fullList = new ArrayList<>();
            }
            // An empty result invalidates the data set instead of reporting a change.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }

    }
}

/*
 * Shows the available stock total from DataStoreController in a single large text view, with a UGX
 * suffix.
 */
package com.elbetec.merchant.fragments.statement;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elbetec.merchant.R;
import com.elbetec.merchant.controller.DataStoreController;

import java.text.NumberFormat;
import java.util.Locale;

public class FloatFragment extends Fragment {

    TextView totalAmountBig;
    double totalCashTransaction = 0.0;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stock_counter, container, false);
        totalAmountBig = (TextView) view.findViewById(R.id.totalAmountBig);
        // The cast to long drops any fraction. Locale.US then adds comma grouping, so 1234567.8 is
        // shown as "1,234,567 UGX".
        long availableStock = (long) DataStoreController.getAvailableStockTotal(getContext());
        NumberFormat format = NumberFormat.getNumberInstance(Locale.US);
        totalAmountBig.setText(format.format(availableStock)+" UGX");
        log("TOTAL AMOUNT : "+availableStock);
        return view;
    }

    private void log(String msg){
        // Logs at verbose level under the simple class name "FloatFragment".
        Log.v(getClass().getSimpleName(),msg);
    }
}

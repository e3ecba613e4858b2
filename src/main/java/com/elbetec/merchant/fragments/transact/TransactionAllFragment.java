/*
 * Shows the locally stored transaction history as a list, with a total above it. onCreateView
 * inflates the layout, binds the total view, opens the Realm instance and queries every
 * TransactionHistoryModel whose account_type is not "available_payout". It then passes the results
 * to fetchContent. fetchContent walks the rows from last to first, adds every row's amount to the
 * total, and copies rows outside a set of excluded account types into new models, each with a
 * random colour. The agent_country preference then decides whether the total is shown and whether
 * the RecyclerView gets an adapter.
 */
package com.elbetec.merchant.fragments.transact;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbetec.merchant.R;
import com.elbetec.merchant.adapters.TransactionAdapter;
import com.elbetec.merchant.config.Utility;
import com.elbetec.merchant.controller.ElbeTecCore;
import com.elbetec.merchant.helper.Constants;
import com.elbetec.merchant.helper.DividerItemDecoration;
import com.elbetec.merchant.model.TransactionHistoryModel;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public class TransactionAllFragment extends Fragment {
    @BindView(R.id.totalAmount)
    TextView totalAmount;
    /**
     * The list and the total are fields. fetchContent clears both before it fills them.
     */
    ArrayList<TransactionHistoryModel> transactionHistoryModelArrayList = new ArrayList<>();
    double totalCashTransaction = 0;
    Realm realm;
    Utility utility;
    RealmResults<TransactionHistoryModel> realmResults;
    TransactionAdapter mAdapter;
    private RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_transaction, container, false);
        // This must run before fetchContent, because the Uganda branch writes to totalAmount.
        ButterKnife.bind(this, rootView);
        utility = new Utility(getActivity());
        realm = ElbeTecCore.getRealmInstance(getActivity());
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);

        // The query drops exact "available_payout" rows, and the loop in fetchContent checks that
        // name again with equalsIgnoreCase.
        realmResults = realm.where(TransactionHistoryModel.class).notEqualTo("account_type", "available_payout").findAll();
        log("transaction sum trans sum " + realmResults.size());
        fetchContent(realmResults);
        return rootView;
    }

    private void fetchContent(RealmResults<TransactionHistoryModel> realmResults) {
        transactionHistoryModelArrayList.clear();
        totalCashTransaction = 0;
        // With no rows nothing below runs: no adapter is set, and totalAmount keeps its layout
        // text.
        if (realmResults.size() > 0) {
            for (int i = realmResults.size() - 1; i >= 0; i--) {
                // The sum is taken before the type filter. For amounts 500 (type "x") and -200
                // (type "license"), the total is 300 but the list holds one row.
                totalCashTransaction += realmResults.get(i).realmGet$amount();

                // Rows whose account_type matches any of these five names, ignoring case, are kept
                // out of the list. A null account_type would throw here.
                if (!realmResults.get(i).realmGet$account_type().equalsIgnoreCase("available_payout") && !realmResults.get(i).realmGet$account_type().equalsIgnoreCase("available_cashback") &&
                        !realmResults.get(i).realmGet$account_type().equalsIgnoreCase("available_cashback_bonus") && !realmResults.get(i).realmGet$account_type().equalsIgnoreCase("available_cashback_deductable") &&
                        !realmResults.get(i).realmGet$account_type().equalsIgnoreCase("license")) {
                    // The new model is an unmanaged copy built from the row's fields, so setColor
                    // below changes only the copy and not the stored row.
                    TransactionHistoryModel transactionHistoryModel = new TransactionHistoryModel(
                            realmResults.get(i).getTime(),
                            realmResults.get(i).realmGet$phone_number(),
                            realmResults.get(i).realmGet$account_type(),
                            realmResults.get(i).realmGet$amount(),
                            realmResults.get(i).realmGet$level(),
                            realmResults.get(i).realmGet$transaction_id(),
                            realmResults.get(i).realmGet$transaction_type(),
                            realmResults.get(i).realmGet$user_type(),
                            realmResults.get(i).realmGet$service_provider()
                    );
                    int randomColor = getRandomMaterialColor("400");
                    transactionHistoryModel.setColor(randomColor);
                    transactionHistoryModelArrayList.add(transactionHistoryModel);
                }

                Log.e("available table ", "content " + realmResults.get(i).realmGet$account_type() + " " + realmResults.get(i).realmGet$amount());
            }

            // Only "Uganda" shows the total, formatted with US grouping and followed by the ugx
            // string; 1234567.5 becomes "1,234,567.5". A country other than these two leaves the
            // list without an adapter.
            if (utility.getPref(Constants.agent_country).equalsIgnoreCase("Uganda")) {
                totalAmount.setText(NumberFormat.getNumberInstance(Locale.US).format(totalCashTransaction) + getString(R.string.ugx));
                mAdapter = new TransactionAdapter(getActivity(), transactionHistoryModelArrayList);
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext().getApplicationContext());
                recyclerView.setLayoutManager(mLayoutManager);
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
                recyclerView.setAdapter(mAdapter);
            } else if (utility.getPref(Constants.agent_country).equalsIgnoreCase("Rwanda")) {

                // The Rwanda branch sets up the list the same way but leaves totalAmount
                // untouched.
                mAdapter = new TransactionAdapter(getActivity(), transactionHistoryModelArrayList);
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext().getApplicationContext());
                recyclerView.setLayoutManager(mLayoutManager);
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
                recyclerView.setAdapter(mAdapter);

            }
        }
    }

    public int getRandomMaterialColor(String typeColor) {
        int returnColor = Color.GRAY;
        // getIdentifier returns 0 when no array with this name exists, and the method then returns
        // Color.GRAY.
        int arrayId = getResources().getIdentifier("mdcolor_" + typeColor, "array", getActivity().getPackageName());

        if (arrayId != 0) {
            TypedArray colors = getResources().obtainTypedArray(arrayId);
            // Math.random() lies in [0, 1), so the index runs from 0 to length - 1; with 10
            // colours, 0.37 gives index 3.
            int index = (int) (Math.random() * colors.length());
            returnColor = colors.getColor(index, Color.GRAY);
            // Recycling hands the TypedArray back to the framework, so it has to come after
            // getColor.
            colors.recycle();
        }
        return returnColor;
    }

    private void log(String message) {
        Log.e(getClass().getSimpleName(), message);
    }
}

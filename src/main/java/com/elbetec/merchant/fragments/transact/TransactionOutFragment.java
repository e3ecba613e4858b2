/*
 * Lists outgoing transactions from the local store, those with a negative amount. onCreateView
 * binds views, opens Realm, queries every TransactionHistoryModel whose account_type is not
 * "available_payout", and passes the results to fetchContent. fetchContent walks the rows from
 * last to first and copies the negative rows outside five excluded account types into unmanaged
 * models. Each copy gets a random colour from getRandomMaterialColor. The agent_country preference
 * then decides whether the RecyclerView gets an adapter over those copies.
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

import java.util.ArrayList;

public class TransactionOutFragment extends Fragment {
    @BindView(R.id.totalAmount)
    TextView totalAmount;
    /**
     * The list is cleared at the start of each fetchContent call, so the rows are not added
     * again.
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
        // ButterKnife has to bind the views before fetchContent runs.
        ButterKnife.bind(this, rootView);
        utility = new Utility(getActivity());
        realm = ElbeTecCore.getRealmInstance(getActivity());
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);

        // The loop below repeats the "available_payout" exclusion, but without regard to case.
        realmResults = realm.where(TransactionHistoryModel.class).notEqualTo("account_type", "available_payout").findAll();
        log("transaction sum trans sum " + realmResults.size());
        fetchContent(realmResults);
        return rootView;
    }

    private void fetchContent(RealmResults<TransactionHistoryModel> realmResults) {
        transactionHistoryModelArrayList.clear();
        // With no rows the method does nothing, and the RecyclerView keeps no adapter.
        if (realmResults.size() > 0) {
            // The loop runs from the last index to 0, so the list comes out in the reverse of the
            // query's order.
            for (int i = realmResults.size() - 1; i >= 0; i--) {
                totalCashTransaction += realmResults.get(i).realmGet$amount();
                // A row is listed only if its type, ignoring case, is none of the five names and
                // its amount is below zero. An amount of exactly 0 is left out, as it is from the
                // incoming list too. A null account_type would throw.
                if (!realmResults.get(i).realmGet$account_type().equalsIgnoreCase("available_payout") && !realmResults.get(i).realmGet$account_type().equalsIgnoreCase("available_cashback") &&
                        !realmResults.get(i).realmGet$account_type().equalsIgnoreCase("available_cashback_bonus") && !realmResults.get(i).realmGet$account_type().equalsIgnoreCase("available_cashback_deductable") &&
                        !realmResults.get(i).realmGet$account_type().equalsIgnoreCase("license") && realmResults.get(i).realmGet$amount() < 0) {
                    // The copy is built from the row's field values, so setting its colour leaves
                    // the stored row unchanged.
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

            // "Uganda" and "Rwanda" set up the list the same way. Any other agent_country value
            // leaves it without an adapter.
            if (utility.getPref(Constants.agent_country).equalsIgnoreCase("Uganda")) {
                mAdapter = new TransactionAdapter(getActivity(), transactionHistoryModelArrayList);
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext().getApplicationContext());
                recyclerView.setLayoutManager(mLayoutManager);
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
                recyclerView.setAdapter(mAdapter);
            } else if (utility.getPref(Constants.agent_country).equalsIgnoreCase("Rwanda")) {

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
        // getIdentifier returns 0 for a missing array, and the method then falls back to
        // Color.GRAY.
        int arrayId = getResources().getIdentifier("mdcolor_" + typeColor, "array", getActivity().getPackageName());

        if (arrayId != 0) {
            TypedArray colors = getResources().obtainTypedArray(arrayId);
            // The index stays within 0 to length - 1; with 5 colours, 0.5 gives index 2.
            int index = (int) (Math.random() * colors.length());
            returnColor = colors.getColor(index, Color.GRAY);
            // The TypedArray is released here, after the colour has been read from it.
            colors.recycle();
        }
        return returnColor;
    }

    private void log(String message) {
        Log.e(getClass().getSimpleName(), message);
    }
}

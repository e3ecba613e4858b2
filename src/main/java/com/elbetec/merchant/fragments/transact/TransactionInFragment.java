/*
 * Lists incoming transactions from the local store, those with a positive amount, and shows their
 * sum. onCreateView binds the total view, opens Realm, queries every row whose account_type is not
 * "available_payout", and passes the results to fetchContent. fetchContent walks the rows from
 * last to first. It keeps positive rows outside five excluded account types as unmanaged copies,
 * each with a random colour from getRandomMaterialColor, and sums only those kept rows. The
 * agent_country preference then decides whether the sum is shown and whether the RecyclerView gets
 * an adapter.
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

public class TransactionInFragment extends Fragment {
    @BindView(R.id.totalAmount)
    TextView totalAmount;
    /**
     * Both fields are reset at the start of each fetchContent call.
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
        // Binding comes first so that totalAmount is set before fetchContent writes to it.
        ButterKnife.bind(this, rootView);
        utility = new Utility(getActivity());
        realm = ElbeTecCore.getRealmInstance(getActivity());
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);

        realmResults = realm.where(TransactionHistoryModel.class).notEqualTo("account_type", "available_payout").findAll();
        log("transaction sum trans sum " + realmResults.size());
        fetchContent(realmResults);
        return rootView;
    }

    private void fetchContent(RealmResults<TransactionHistoryModel> realmResults) {
        transactionHistoryModelArrayList.clear();
        totalCashTransaction = 0;
        // An empty result leaves the list without an adapter and the total text as the layout has
        // it.
        if (realmResults.size() > 0) {
            // Counting down from size - 1 builds the list in the reverse of the query's order.
            for (int i = realmResults.size() - 1; i >= 0; i--) {
                // A row is kept only if its type, ignoring case, is none of the five names and its
                // amount is above zero, so zero amounts are left out. A null account_type would
                // throw.
                if (!realmResults.get(i).realmGet$account_type().equalsIgnoreCase("available_payout") && !realmResults.get(i).realmGet$account_type().equalsIgnoreCase("available_cashback") &&
                        !realmResults.get(i).realmGet$account_type().equalsIgnoreCase("available_cashback_bonus") && !realmResults.get(i).realmGet$account_type().equalsIgnoreCase("available_cashback_deductable") &&
                        !realmResults.get(i).realmGet$account_type().equalsIgnoreCase("license") && realmResults.get(i).realmGet$amount() > 0) {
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
                    // Only kept rows are summed. For 500 (type "x"), -200 (type "x") and 300 (type
                    // "license"), the total is 500.
                    totalCashTransaction += transactionHistoryModel.realmGet$amount();
                }

                Log.e("available table ", "content " + realmResults.get(i).realmGet$account_type() + " " + realmResults.get(i).realmGet$amount());
            }

            // Only "Uganda" writes the sum, in US grouping with the ugx string appended; 2500.75
            // shows as "2,500.75". Any other country except Rwanda gets no adapter.
            if (utility.getPref(Constants.agent_country).equalsIgnoreCase("Uganda")) {
                totalAmount.setText(NumberFormat.getNumberInstance(Locale.US).format(totalCashTransaction) + getString(R.string.ugx));
                mAdapter = new TransactionAdapter(getActivity(), transactionHistoryModelArrayList);
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext().getApplicationContext());
                recyclerView.setLayoutManager(mLayoutManager);
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
                recyclerView.setAdapter(mAdapter);
            } else if (utility.getPref(Constants.agent_country).equalsIgnoreCase("Rwanda")) {

                // For Rwanda the list is set up the same way, but totalAmount is not written.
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
        // getIdentifier gives 0 when the named array is missing, and the colour then stays gray.
        int arrayId = getResources().getIdentifier("mdcolor_" + typeColor, "array", getActivity().getPackageName());

        if (arrayId != 0) {
            TypedArray colors = getResources().obtainTypedArray(arrayId);
            // The index always falls in 0 to length - 1; with 8 colours, 0.9 gives index 7.
            int index = (int) (Math.random() * colors.length());
            returnColor = colors.getColor(index, Color.GRAY);
            // The TypedArray is recycled only after its colour has been read.
            colors.recycle();
        }
        return returnColor;
    }

    private void log(String message) {
        Log.e(getClass().getSimpleName(), message);
    }
}

/*
 * Shows the commission screen, with a total label and a list of transaction history rows whose
 * account type is "commission". onCreateView binds the views, opens Realm and calls
 * initialiseViews. initialiseViews runs the query and sets the total according to the agent
 * country preference, then builds the RecyclerView and calls fetchContent. fetchContent fills the
 * shared list and attaches the adapter only when rows exist.
 */
package com.elbetec.merchant.fragments.statement;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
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
import com.elbetec.merchant.adapters.CommissionsAdapter;
import com.elbetec.merchant.config.Utility;
import com.elbetec.merchant.controller.ElbeTecCore;
import com.elbetec.merchant.controller.DataStoreController;
import com.elbetec.merchant.helper.Constants;
import com.elbetec.merchant.helper.DividerItemDecoration;
import com.elbetec.merchant.model.TransactionHistoryModel;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;

public class CommissionFragment extends Fragment{

    private RecyclerView recyclerView;
    Realm realm;
    CommissionsAdapter mAdapter;
    RealmResults<TransactionHistoryModel> realmResults;
    @BindView(R.id.totalAmount)
    TextView totalAmount;

    /**
     * The adapter holds this same list object, so fetchContent clears and refills it in place.
     */
    ArrayList<TransactionHistoryModel> transactionHistoryModelArrayList = new ArrayList<>();
    Utility utility;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the cash-back layout, which supplies the totalAmount and recycler_view ids this
        // fragment looks up.
        View view = inflater.inflate(R.layout.fragment_cash_backs, container, false);
        ButterKnife.bind(this,view);
        utility = new Utility(getActivity());
        // realm must be set before initialiseViews runs, because both country branches query it.
        realm = ElbeTecCore.getRealmInstance(getActivity());
        initialiseViews(view,utility);
        return view;
    }

    private void initialiseViews(View view, Utility utility){

        // For a country other than Uganda or Rwanda, realmResults stays null and the label keeps
        // its layout text. The null check in fetchContent then leaves the list blank.
        if(utility.getPref(Constants.agent_country).equalsIgnoreCase("Uganda")) {
            // The cast to long drops any fraction, so 1234.9 becomes 1234. The ugx string resource
            // is appended directly after it, with no space added here.
            long totalComm = (long) DataStoreController.getCommissionTotal(getActivity());
            totalAmount.setText(totalComm + getString(R.string.ugx));
            realmResults = realm.where(TransactionHistoryModel.class)
                    .equalTo("account_type", "commission").findAll();
            realmResults.sort("time", Sort.ASCENDING);

        }else if(utility.getPref(Constants.agent_country).equalsIgnoreCase("Rwanda")){
            // The double is printed with String.valueOf, so 1234.5 shows as "1234.5 RWF" and 1234
            // shows as "1234.0 RWF".
            totalAmount.setText(String.valueOf(DataStoreController.getTotalCommissionTotal(getActivity())) + " RWF");
            realmResults = realm.where(TransactionHistoryModel.class)
                    .equalTo("account_type", "commission").findAll();
            realmResults.sort("time", Sort.ASCENDING);

        }
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        mAdapter = new CommissionsAdapter(getActivity(), transactionHistoryModelArrayList);
        // The layout manager stacks the rows vertically; the divider decoration is given
        // orientation 1.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext().getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));

        fetchContent(realmResults);
    }

    /**
     * Copies each row into a new model with a random colour and sorts the list. It attaches the
     * adapter only when at least one row exists, so an empty result leaves the list blank. The
     * list is cleared before rows are added on each call.
     */
    private void fetchContent(RealmResults<TransactionHistoryModel> realmResults) {

        transactionHistoryModelArrayList.clear();
        // realmResults is null when neither country branch ran, so the null check is needed before
        // size() is called.
        if(realmResults != null && realmResults.size()>0){
            for(int i = 0;i<realmResults.size();i++){
                TransactionHistoryModel oneModel = new TransactionHistoryModel(((TransactionHistoryModel)(realmResults.get(i))).getTime(),((TransactionHistoryModel)(realmResults.get(i))).realmGet$phone_number(),((TransactionHistoryModel)(realmResults.get(i))).realmGet$account_type(),((TransactionHistoryModel)(realmResults.get(i))).realmGet$amount(),((TransactionHistoryModel)(realmResults.get(i))).realmGet$level(),
                        ((TransactionHistoryModel)(realmResults.get(i))).realmGet$transaction_id(),((TransactionHistoryModel)(realmResults.get(i))).realmGet$transaction_type(),((TransactionHistoryModel)(realmResults.get(i))).realmGet$user_type(),((TransactionHistoryModel)(realmResults.get(i))).realmGet$service_provider());
                oneModel.setColor(getRandomMaterialColor("400"));
                transactionHistoryModelArrayList.add(oneModel);
            }
            // Sorting by Utility.sortTransactionHistory runs before the adapter is attached, so
            // the first draw already shows the sorted order.
            Utility.sortTransactionHistory(transactionHistoryModelArrayList);
            recyclerView.setAdapter(mAdapter);
        }

    }

    /**
     * Picks a random entry from the "mdcolor_" plus typeColor array resource. If that resource is
     * missing, getIdentifier returns 0 and gray is returned.
     */
    public int getRandomMaterialColor(String typeColor) {
        int returnColor = Color.GRAY;
        int arrayId = getResources().getIdentifier("mdcolor_" + typeColor, "array", getActivity().getPackageName());

        if (arrayId != 0) {
            TypedArray colors = getResources().obtainTypedArray(arrayId);
            int index = (int) (Math.random() * colors.length());
            returnColor = colors.getColor(index, Color.GRAY);
            // Releases the TypedArray after its colour has been read.
            colors.recycle();
        }
        return returnColor;
    }
}

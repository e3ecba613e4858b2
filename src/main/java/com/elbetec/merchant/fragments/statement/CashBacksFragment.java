/*
 * Shows the cash-back screen, with a total label and a list of transaction history rows whose
 * account type is "cashback" or "cashback_bonus". onCreateView inflates the layout, binds
 * totalAmount through ButterKnife and hands off to initialiseViews. initialiseViews queries Realm,
 * sets up the RecyclerView, and fills the label and the list according to the agent country
 * preference. fetchContent copies the Realm rows into the list the adapter was built on, so the
 * adapter sees them once it is attached.
 */
package com.elbetec.merchant.fragments.statement;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbetec.merchant.R;
import com.elbetec.merchant.adapters.CashBacksAdaper;
import com.elbetec.merchant.config.Utility;
import com.elbetec.merchant.controller.ElbeTecCore;
import com.elbetec.merchant.controller.DataStoreController;
import com.elbetec.merchant.helper.Constants;
import com.elbetec.merchant.helper.DividerItemDecoration;
import com.elbetec.merchant.model.TransactionHistoryModel;
import com.elbetec.merchant.model.dbrealm.payout.CashBackBonusModel;
import com.elbetec.merchant.model.dbrealm.payout.CashBacksModel;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;

public class CashBacksFragment extends Fragment{

    private RecyclerView recyclerView;
    Realm realm;
    CashBacksAdaper mAdapter;
    /**
     * History rows matched by account type. They are only read by fetchContent, which copies them
     * into transactionHistoryModelArrayList.
     */
    RealmResults<TransactionHistoryModel> realmResults;
    @BindView(R.id.totalAmount)
    TextView totalAmount;
    LinearLayout totalView;

    RealmResults<CashBacksModel> cashBacksModelRealmResults;

    RealmResults<CashBackBonusModel> cashBackBonusModelRealmResults;


    Toolbar toolbar;
    /**
     * The adapter holds this same list object, so it must be filled in place and never reassigned,
     * or the adapter would keep showing the old list.
     */
    ArrayList<TransactionHistoryModel> transactionHistoryModelArrayList = new ArrayList<>();
    Utility utility;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cash_backs, container, false);
        // Binding must happen before initialiseViews, because that method writes to totalAmount;
        // without it, setText would throw a NullPointerException.
        ButterKnife.bind(this,view);


        utility = new Utility(getActivity());
        initialiseViews(view,utility);

        return view;
    }

    private void initialiseViews(View view, Utility utility){
        realm = ElbeTecCore.getRealmInstance(getActivity());
        // The or() makes the query match a row whose account_type equals either value, so cash
        // backs and cash-back bonuses appear in one list.
        realmResults = realm.where(TransactionHistoryModel.class)
                .equalTo("account_type","cashback").or().equalTo("account_type","cashback_bonus").findAll();
        realmResults.sort("time", Sort.DESCENDING);

        // Only the first row of each of these two tables is read below, as the stored cash-back
        // amount and the stored bonus amount.
        cashBacksModelRealmResults  = realm.where(CashBacksModel.class).findAll();
        cashBackBonusModelRealmResults = realm.where(CashBackBonusModel.class).findAll();
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        // The adapter is created on the still-empty list; fetchContent fills that list later,
        // before the adapter is attached.
        mAdapter = new CashBacksAdaper(getActivity(), transactionHistoryModelArrayList);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext().getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));

        log("my Country Casback :: " + utility.getPref(Constants.agent_country));
        // Only "Uganda" and "Rwanda" are handled, in any letter case. For any other country the
        // label keeps its layout text, fetchContent is never called and no adapter is attached.
        if (utility.getPref(Constants.agent_country).equalsIgnoreCase("Uganda")) {

            Log.e("Cashback ", "Cashback--test: " + cashBacksModelRealmResults.toString() + "  cbb" + cashBackBonusModelRealmResults.toString());

            // Example: a cash back of 1500.0 and a bonus of 500.0 give "2000.0 UGX". When only one
            // table has a row, its amount is shown alone, and when both are empty the label reads
            // "0 UGX".
            if (cashBacksModelRealmResults.size() > 0 && cashBackBonusModelRealmResults.size() > 0) {
                double cb = cashBacksModelRealmResults.get(0).realmGet$amount();
                double cbb = cashBackBonusModelRealmResults.get(0).realmGet$amount();
                double cba = cb + cbb;
                totalAmount.setText(String.valueOf(cba) + " UGX");
            } else if (cashBacksModelRealmResults.size() > 0) {
                totalAmount.setText(String.valueOf(cashBacksModelRealmResults.get(0).realmGet$amount()) + " UGX");
            } else if (cashBackBonusModelRealmResults.size() > 0) {
                totalAmount.setText(String.valueOf(cashBackBonusModelRealmResults.get(0).realmGet$amount()) + " UGX");
            } else
                totalAmount.setText("0 UGX");

            // The label's final text comes from this call: DataStoreController's deductable total
            // followed by " UGX".
            totalAmount.setText(DataStoreController.getDeducatableTotal(getActivity()) + " UGX");

            fetchContent(realmResults);

            // The adapter is attached only when at least one row was copied, so an empty history
            // leaves the RecyclerView without an adapter and shows nothing.
            if (transactionHistoryModelArrayList != null && transactionHistoryModelArrayList.size() > 0) {
                recyclerView.setAdapter(mAdapter);
            }
        }else if (utility.getPref(Constants.agent_country).equalsIgnoreCase("Rwanda")) {

            Log.e("Cashback ", "Cashback--test: " + cashBacksModelRealmResults.toString() + "  cbb" + cashBackBonusModelRealmResults.toString());

            // Same choice as the Uganda branch, with the same sum when both tables have a row, but
            // with an RWF suffix.
            if (cashBacksModelRealmResults.size() > 0 && cashBackBonusModelRealmResults.size() > 0) {
                double cb = cashBacksModelRealmResults.get(0).realmGet$amount();
                double cbb = cashBackBonusModelRealmResults.get(0).realmGet$amount();
                double cba = cb + cbb;

                totalAmount.setText(String.valueOf(cba) + " RWF");
            } else if (cashBacksModelRealmResults.size() > 0) {
                totalAmount.setText(String.valueOf(cashBacksModelRealmResults.get(0).realmGet$amount()) + " RWF");
            } else if (cashBackBonusModelRealmResults.size() > 0) {
                totalAmount.setText(String.valueOf(cashBackBonusModelRealmResults.get(0).realmGet$amount()) + " RWF");
            } else
                totalAmount.setText("0 RWF");

            // As in the Uganda branch, the label ends with DataStoreController's deductable total,
            // here with " RWF".
            totalAmount.setText(DataStoreController.getDeducatableTotal(getActivity()) + " RWF");

            // the toolbar is not bound from the layout, so it may be absent
            if (toolbar != null) {
                toolbar.setNavigationIcon(R.mipmap.backwhite);
                toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Back navigation is handed to the host activity, so whatever that
                        // activity does on back decides where the user returns.
                        getActivity().onBackPressed();
                    }
                });
            }

            fetchContent(realmResults);

            if (transactionHistoryModelArrayList != null && transactionHistoryModelArrayList.size() > 0) {
                recyclerView.setAdapter(mAdapter);
            }
        }

    }

    /**
     * Copies each Realm row field by field into a new TransactionHistoryModel and gives it a
     * random colour. The list is then reordered by Utility.sortTransactionHistory, so the Realm
     * query order does not decide the display order. The list is cleared first, so a second call
     * does not duplicate rows.
     */
    private void fetchContent(RealmResults<TransactionHistoryModel> realmResults) {
        transactionHistoryModelArrayList.clear();

        if(realmResults.size()>0){
            for(int i = 0;i<realmResults.size();i++){
                TransactionHistoryModel oneModel = new TransactionHistoryModel(realmResults.get(i).getTime(),realmResults.get(i).realmGet$phone_number(),realmResults.get(i).realmGet$account_type(),realmResults.get(i).realmGet$amount(),realmResults.get(i).realmGet$level(),
                        realmResults.get(i).realmGet$transaction_id(),realmResults.get(i).realmGet$transaction_type(),realmResults.get(i).realmGet$user_type(),realmResults.get(i).realmGet$service_provider());
                // A colour is drawn at random for each row on every call, so the same row can get
                // a different colour each time the view is built.
                oneModel.setColor(getRandomMaterialColor("400"));
                transactionHistoryModelArrayList.add(oneModel);
            }
            Utility.sortTransactionHistory(transactionHistoryModelArrayList);
        }
    }


    /**
     * Looks up the array resource named "mdcolor_" plus typeColor, for example "mdcolor_400", and
     * picks one entry at random. If no such array exists, getIdentifier returns 0 and the colour
     * stays gray.
     */
    public int getRandomMaterialColor(String typeColor) {
        int returnColor = Color.GRAY;
        int arrayId = getResources().getIdentifier("mdcolor_" + typeColor, "array", getActivity().getPackageName());

        if (arrayId != 0) {
            TypedArray colors = getResources().obtainTypedArray(arrayId);
            // Math.random() is below 1, so the index lies between 0 and length minus 1. For
            // example, with 10 colours and a draw of 0.57 the index is 5.
            int index = (int) (Math.random() * colors.length());
            returnColor = colors.getColor(index, Color.GRAY);
            // Releases the TypedArray once its colour has been read; the array must not be used
            // after this call.
            colors.recycle();
        }
        return returnColor;
    }

    /**
     * Logs at error level under the class's simple name, so the messages appear tagged
     * "CashBacksFragment".
     */
    private void log(String msg){
        Log.e(getClass().getSimpleName(),msg);
    }
}

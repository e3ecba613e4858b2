/*
 * Fetches the agent's utility charges from the server and lists them. onCreate creates the
 * preference helper, the service core and a payload model, then ViewUI sets up the toolbar and
 * RecyclerView and starts the request. makeCallToGetUtilityCharges sends an authenticated fees
 * request using stored agent credentials, shows a blocking progress dialog and, on a response with
 * a body, replaces both the charges list and the adapter. onRefresh repeats the same request.
 */
package com.elbetec.merchant.activities.ui.settings;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.elbetec.merchant.R;
import com.elbetec.merchant.adapters.settings.ChargesUtilitiesAdapter;
import com.elbetec.merchant.config.Utility;
import com.elbetec.merchant.controller.ElbeTecCore;
import com.elbetec.merchant.helper.Constants;
import com.elbetec.merchant.helper.DividerItemDecoration;
import com.elbetec.merchant.model.ElbeTecModel;
import com.elbetec.merchant.model.FeesCallModel;
import com.elbetec.merchant.model.PayloadModel;
import com.elbetec.merchant.model.dbrealm.ChargeModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChargesUtilities extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {
    RecyclerView recyclerview;
    /**
     * Replaced with a new list on each successful response rather than appended to.
     */
    ArrayList<ChargeModel> chargemodel = new ArrayList<>();
    Toolbar toolbar;
    ElbeTecCore elbeTecCore;
    Utility utility;
    PayloadModel paymodel;
    ChargesUtilitiesAdapter adapter;
    Context context = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charges_utilities);
        utility = new Utility(this);
        elbeTecCore = new ElbeTecCore();
        paymodel = new PayloadModel();
        ViewUI();
    }

    /**
     * The request is started at the end, after the RecyclerView has its layout manager, so the
     * adapter can be set as soon as data arrives.
     */
    private void ViewUI() {
        toolbar= findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.mipmap.backwhite);
        toolbar.setTitle(R.string.utility_charges);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        recyclerview = (RecyclerView) findViewById(R.id.charges_recyclerview);
        LinearLayoutManager layoutManager= new LinearLayoutManager(getApplicationContext());
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setItemAnimator( new DefaultItemAnimator());
        recyclerview.addItemDecoration(new DividerItemDecoration(this,1));
        //getUtilities charges
        makeCallToGetUtilityCharges();

    }



    private void makeCallToGetUtilityCharges() {
        // Both credentials come from stored preferences and authenticate the service call below.
        String con_agent_phone_number =  utility.getPref(Constants.agent_phone_number);
        String con_agent_password =  utility.getPref(Constants.agent_password);
        // Sent as the request body in its default, newly constructed state.
        FeesCallModel model = new FeesCallModel();
        Call<ElbeTecModel> call;

        call = elbeTecCore.getElbeTecServiceWithAuth(this,con_agent_phone_number,con_agent_password)
                .fees_agent( model);

        SweetAlertDialog pDialog = new SweetAlertDialog(this,
                SweetAlertDialog.PROGRESS_TYPE);
        pDialog.setTitleText(getString(R.string.please_wait));
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.show();
        // Non-cancelable, so the dialog stays until one of the two callbacks dismisses it.
        pDialog.setCancelable(false);
        // enqueue runs the request asynchronously; Retrofit delivers callbacks on the Android main
        // thread, so the views can be updated directly.
        call.enqueue(new Callback<ElbeTecModel>() {
            @Override
            public void onResponse(Call<ElbeTecModel> call, Response<ElbeTecModel> response) {
                pDialog.dismiss();
               log("chap1-------- "+ response.body());

                // Retrofit gives a null body for unsuccessful HTTP responses, which takes the else
                // branch and logs only the status message.
                ElbeTecModel model = response.body();
                if (model != null){
                    log("chap-------- "+model.getSuccess());
                    log("bbb "+model.getAccount_type());
                    // Copies the payload's charges into a new list and builds a new adapter, so
                    // each refresh replaces what is shown.
                    chargemodel = new ArrayList<>(model.getPayloadModel().charges_list);
                    adapter = new ChargesUtilitiesAdapter(context,chargemodel);
                    recyclerview.setAdapter(adapter);
                }else{
                    log("Failed "+response.message());
                }
            }
            @Override
            public void onFailure(Call<ElbeTecModel> call, Throwable t) {
                pDialog.dismiss();
                // Network or parse failures show a connection-error dialog instead of a list.
                utility.NoInternetDialog(ChargesUtilities.this, getString(R.string.err_connection));
            }

        });


    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
         }


    private void log(String s) {
        Log.e(this.getClass().getSimpleName(), s);
    }

    @Override
    public void onRefresh() {
        // Reruns the full request, including the progress dialog.
        makeCallToGetUtilityCharges();
    }
}

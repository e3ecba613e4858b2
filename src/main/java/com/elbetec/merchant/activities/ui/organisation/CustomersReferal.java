/*
 * Lists the customers the user has referred in a vertical RecyclerView with dividers. onCreate
 * sets up the toolbar, loads the referred customers once from DataStoreController and hands them
 * to CustomerReferalAdapter. Leaving through the toolbar or through back plays the same reverse
 * animation, because both go through onBackPressed.
 */
package com.elbetec.merchant.activities.ui.organisation;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetec.merchant.R;
import com.elbetec.merchant.adapters.CustomerReferalAdapter;
import com.elbetec.merchant.controller.DataStoreController;
import com.elbetec.merchant.helper.DividerItemDecoration;
import com.elbetec.merchant.model.dbrealm.ReferredCustomerModel;

import java.util.ArrayList;

public class CustomersReferal extends AppCompatActivity {
    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    CustomerReferalAdapter adapter;
    Toolbar toolbar;
    ArrayList<ReferredCustomerModel> users ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referal_customer);

        recyclerView = (RecyclerView) findViewById(R.id.users_list);

        toolbar =  findViewById(R.id.toolbar);
        toolbar.setTitle("Friends Enrolled");
        toolbar.setNavigationIcon(R.mipmap.backwhite);
        // Routing the navigation icon through onBackPressed keeps the exit animation identical to
        // a hardware back press.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));

        //here we'll get all the referred customer
        users = DataStoreController.getReferredCustomers(this);
        // The list is read only at creation, so customers added while the screen is open appear
        // only after it is reopened.
        adapter = new CustomerReferalAdapter(users);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Overrides the transition after super.onBackPressed so it applies to this activity's
        // exit.
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
    }
}

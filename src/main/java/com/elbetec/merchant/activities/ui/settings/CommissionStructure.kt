/*
 * Fetches the merchant's commission structure through an authenticated service call and lists it
 * in a vertical RecyclerView. onCreate builds the helpers, wires the toolbar, the retry view and
 * the list, then starts the request. The asynchronous callback either attaches an adapter over the
 * returned list or shows the internet_progress layout on failure, a missing body or an
 * unsuccessful flag.
 */
package com.elbetec.merchant.activities.ui.settings

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elbetec.merchant.R
import com.elbetec.merchant.adapters.settings.CommissionStructureAdapter
import com.elbetec.merchant.config.Utility
import com.elbetec.merchant.controller.ElbeTecCore
import com.elbetec.merchant.helper.Constants
import com.elbetec.merchant.helper.DividerItemDecoration
import com.elbetec.merchant.model.FeesCallModel
import com.elbetec.merchant.model.PayloadModel
import com.elbetec.merchant.model.dbrealm.ChargeModel
import com.elbetec.merchant.model.dbrealm.CommissionStructureModel

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CommissionStructure : AppCompatActivity() {

    lateinit var toolbar: Toolbar
    lateinit var linearLayout: RelativeLayout
    lateinit var try_again: TextView
    lateinit var recycler_merchant_charges: RecyclerView
    var chargemodel: ArrayList<ChargeModel> = ArrayList()
    lateinit var commissionAdapter: CommissionStructureAdapter
    lateinit var adapter: CommissionStructureModel
    lateinit var utility: Utility

    lateinit var elbetecCore: ElbeTecCore

    lateinit var paymodel: PayloadModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.commission_structure)

        // Both must be set before get_commission_structure runs, because it reads the credentials
        // through utility and makes the call through elbetecCore.
        elbetecCore = ElbeTecCore()
        utility = Utility(this)

        toolbar = findViewById(R.id.toolbar)
        toolbar.setNavigationIcon(R.mipmap.backwhite)
        toolbar.title = getString(R.string.commission_structure)
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // This layout is the error indicator: the callback hides it on arrival and shows it again
        // on every failure path.
        linearLayout = findViewById(R.id.internet_progress)
        try_again = findViewById(R.id.try_again)
        // Opens the data roaming settings so the user can restore connectivity
        try_again.setOnClickListener {
            startActivity(Intent(Settings.ACTION_DATA_ROAMING_SETTINGS))
        }

        recycler_merchant_charges = findViewById(R.id.recycler_merchant_charges)
        recycler_merchant_charges.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Lets the RecyclerView skip relayout of itself when items change.
        recycler_merchant_charges.setHasFixedSize(true)
        recycler_merchant_charges.itemAnimator = DefaultItemAnimator()
        recycler_merchant_charges.addItemDecoration(DividerItemDecoration(this, LinearLayoutManager.VERTICAL))

        // Runs last so the list and the error layout are bound before the callback can touch them.
        get_commission_structure()

    }

    fun get_commission_structure(){
        // Both credentials come from stored preferences and are passed on unchanged.
        val merchantPhoneNumber = utility.getPref(Constants.agent_phone_number)
        val merchantPassword = utility.getPref(Constants.agent_password)
        // enqueue returns at once; Retrofit delivers the result to one of the two callbacks below.
        elbetecCore.getElbeTecServiceWithAuth(this,merchantPhoneNumber,merchantPassword).get_commission(FeesCallModel()).enqueue(object : Callback<ChargeModel>{
            // Covers network errors and responses that could not be converted to ChargeModel.
            override fun onFailure(call:Call<ChargeModel>?, t: Throwable?) {
                linearLayout.visibility = View.VISIBLE
            }

            override fun onResponse(call: Call<ChargeModel>?, response: Response<ChargeModel>?) {
                // Hidden first, so a good body leaves it hidden and each error branch below shows
                // it again.
                linearLayout.visibility = View.GONE
                val body = response?.body()
                // Retrofit gives a null body for non-2xx responses, and response itself is typed
                // nullable.
                if (body == null) {
                    linearLayout.visibility = View.VISIBLE
                    return
                }
                if(body.success){
                    // Each pass attaches an adapter over the whole list; with an empty list no
                    // adapter is set, so the screen stays blank with the error layout hidden.
                    for (i in body.payload.commission_structure){
                        log("Chappp "+i.commission)
                        val adapter = CommissionStructureAdapter(body.payload.commission_structure)
                        recycler_merchant_charges.adapter = adapter
                    }
                }else{
                    log("Error")
                    linearLayout.visibility = View.VISIBLE
                }
            }


        })
    }

    /**
     * Logs at error level, tagged with the class's simple name.
     */
    private fun log(msg:String){
        Log.e(javaClass.simpleName,msg)
    }
}

/*
 * Shows an agent's commission statement. On view creation it sets the current month label, checks
 * connectivity with Utility, and then either shows an offline message or calls getnewcommission.
 * That method reads the stored agent phone number and password, builds an authenticated service
 * through ElbeTecCore and enqueues get_commission_details asynchronously. The callback switches
 * between two shared containers, main_layout for the figures and text_layout for the spinner or a
 * message, and passes a successful payload to displayCommission. onCreateView must assign every
 * lateinit view before the request starts, because the callbacks read them.
 */
package com.elbetec.merchant.fragments.statement

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.elbetec.merchant.R
import com.elbetec.merchant.config.Utility
import com.elbetec.merchant.controller.ElbeTecCore
import com.elbetec.merchant.helper.Constants
import com.elbetec.merchant.model.MessageModel
import com.elbetec.merchant.model.Payload

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NewCommissionFragment : Fragment() {
    /**
     * The helpers and all views are lateinit and are assigned only in onCreateView, so reading any
     * of them before that throws UninitializedPropertyAccessException.
     */
    lateinit var utility: Utility
    lateinit var elbeTecCore: ElbeTecCore
    lateinit var main_layout: LinearLayout
    lateinit var text_layout: LinearLayout
    lateinit var no_internet: TextView
    lateinit var commission_month: TextView
    lateinit var current_commission: TextView
    lateinit var last_payout: TextView
    lateinit var total_commission: TextView
    lateinit var closing_balance: TextView
    lateinit var opening_balance: TextView
    lateinit var progress_bar: ProgressBar
    lateinit var currentMonth: TextView
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is inflated with attachToRoot false because the fragment manager attaches the
        // returned view itself.
        val v = inflater.inflate(R.layout.fragment_new_commission, container, false)
        utility = Utility(activity)
        elbeTecCore = ElbeTecCore()

        main_layout = v.findViewById<LinearLayout>(R.id.main_layout)
        text_layout = v.findViewById<LinearLayout>(R.id.text_layout)
        no_internet = v.findViewById<TextView>(R.id.no_internet)
        commission_month = v.findViewById<TextView>(R.id.commission_month)
        current_commission = v.findViewById<TextView>(R.id.current_commission)
        last_payout = v.findViewById<TextView>(R.id.last_payout)
        total_commission = v.findViewById<TextView>(R.id.total_commission)
        closing_balance = v.findViewById<TextView>(R.id.closing_balance)
        opening_balance = v.findViewById<TextView>(R.id.opening_balance)
        progress_bar = v.findViewById<ProgressBar>(R.id.progress_bar)
        currentMonth = v.findViewById<TextView>(R.id.this_month)

        // This label is set whether or not the device is online.
        currentMonth.text = Utility.currentMoth()

        if (utility.isOnline(activity)) {
            getnewcommission()
        } else {
            // When offline no request is made, and no_internet keeps whatever text the layout
            // gives it, unlike the failure callback, which sets it explicitly.
            main_layout.visibility = View.GONE
            text_layout.visibility = View.VISIBLE
            progress_bar.visibility = View.GONE
            no_internet.visibility = View.VISIBLE
        }

        return v
    }

    private fun getnewcommission() {
        // This sets the loading state first: the figures are hidden and text_layout shows only the
        // spinner, so a previous message does not stay on screen.
        main_layout.visibility = View.GONE
        text_layout.visibility = View.VISIBLE
        no_internet.visibility = View.GONE
        progress_bar.visibility = View.VISIBLE

        // Credentials are read from preferences on every call, so updated stored values apply to
        // the next request.
        val agent_phone_number = utility.getPref(Constants.agent_phone_number)
        val agent_password = utility.getPref(Constants.agent_password)
        val callPrivateApi = elbeTecCore.getElbeTecServiceWithAuth(activity, agent_phone_number, agent_password)
        val newCommission = callPrivateApi.get_commission_details()

        // enqueue runs the request off the main thread, and Retrofit on Android delivers these
        // callbacks on the main thread, which is why they change views directly.
        newCommission.enqueue(object : Callback<MessageModel> {
            override fun onFailure(call: Call<MessageModel>, t: Throwable) {
                // After the fragment is detached, getString would throw IllegalStateException, so
                // the callback stops here.
                if (!isAdded) return
                main_layout.visibility = View.GONE
                text_layout.visibility = View.VISIBLE
                no_internet.visibility = View.VISIBLE
                progress_bar.visibility = View.GONE
                no_internet.text = getString(R.string.no_internet)
            }

            // There are three outcomes: a 2xx response with success set shows the figures, a 2xx
            // response with success false shows the server's message, and any other status shows
            // the HTTP status message.
            override fun onResponse(call: Call<MessageModel>, response: Response<MessageModel>) {
                main_layout.visibility = View.GONE
                if (response.isSuccessful) {
                    main_layout.visibility = View.VISIBLE
                    if (response.body()!!.success) {
                        main_layout.visibility = View.VISIBLE
                        text_layout.visibility = View.GONE
                        // The payload is rendered before the two log calls, so the figures appear
                        // even if logging is slow.
                        displayCommission(response.body()!!.payload)
                        log("#######Response " + response.body().toString())
                        log("Response " + response.body()!!.payload)
                    } else {
                        main_layout.visibility = View.GONE
                        text_layout.visibility = View.VISIBLE
                        no_internet.visibility = View.VISIBLE
                        progress_bar.visibility = View.GONE
                        no_internet.text = response.body()!!.message
                    }
                } else {
                    main_layout.visibility = View.GONE
                    text_layout.visibility = View.VISIBLE
                    no_internet.visibility = View.VISIBLE
                    progress_bar.visibility = View.GONE
                    // An unsuccessful response carries no body, so fall back to the HTTP status message
                    no_internet.text = response.body()?.message ?: response.message()
                }
            }
        })
    }

    // Amounts are truncated to whole numbers and grouped with thousands separators
    private fun displayCommission(payload: Payload) {
        commission_month.text = payload.month
        // For example, "1500.75" becomes 1500.75, is truncated by toInt to 1500, and is then shown
        // as "1,500 UGX". Amounts above Int.MAX_VALUE are clamped to 2147483647 by toInt.
        current_commission.text = payload.current_commission.toDouble().toInt().toString().replace(utility.regexCommafy().toRegex(), "$1,") + " UGX"
        last_payout.text = payload.last_payout.toDouble().toInt().toString().replace(utility.regexCommafy().toRegex(), "$1,") + " UGX"
        total_commission.text = payload.total_commission.toDouble().toInt().toString().replace(utility.regexCommafy().toRegex(), "$1,") + " UGX"
        closing_balance.text = payload.closing_balance.toDouble().toInt().toString().replace(utility.regexCommafy().toRegex(), "$1,") + " UGX"
        opening_balance.text = payload.opening_balance.toDouble().toInt().toString().replace(utility.regexCommafy().toRegex(), "$1,") + " UGX"
    }

    fun log(msg: String) {
        // Messages are logged at error priority, tagged with the fragment's simple class name.
        Log.e(javaClass.simpleName, msg)
    }
}

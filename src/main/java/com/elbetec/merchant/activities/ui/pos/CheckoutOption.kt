/*
 * Shows a checkout screen where the user picks how to pay. Cash opens PayUsingCash with
 * CHECK_DESTINATION set to FROM_CASH. Each mobile-money button opens CheckoutMnt with a SERVICE
 * extra naming the provider. The agent_country preference, read through Utility, decides which
 * provider buttons are visible.
 */
package com.elbetec.merchant.activities.ui.pos

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.elbetec.merchant.R
import com.elbetec.merchant.config.Utility
import com.elbetec.merchant.helper.Constants

class CheckoutOption : AppCompatActivity() {

    lateinit var utility: Utility

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_checkout_option)

        utility = Utility(this)

        // The country match is an exact string match: Rwanda hides Airtel, Kenya hides Airtel and
        // MTN and shows Safaricom, and any other value leaves the layout's default visibility.
        if (utility.getPref(Constants.agent_country) == "Rwanda") {

            findViewById<Button>(R.id.mm_airtel).visibility = View.GONE
        }
        if (utility.getPref(Constants.agent_country) == "Kenya") {

            findViewById<Button>(R.id.mm_airtel).visibility = View.GONE
            findViewById<Button>(R.id.mm_mtn).visibility = View.GONE
            findViewById<Button>(R.id.safaricom).visibility = View.VISIBLE
        }

        findViewById<Button>(R.id.cash_item).setOnClickListener {
            val intent = Intent(this, PayUsingCash::class.java)
            intent.putExtra("CHECK_DESTINATION","FROM_CASH")
            startActivity(intent)
        }

        findViewById<Button>(R.id.mm_airtel).setOnClickListener {
            val intent = Intent(this, CheckoutMnt::class.java)
            intent.putExtra("SERVICE","Airtel")
            startActivity(intent)
        }
        findViewById<Button>(R.id.mm_mtn).setOnClickListener {
            val intent = Intent(this, CheckoutMnt::class.java)
            intent.putExtra("SERVICE","Mtn")
            startActivity(intent)
        }
        findViewById<Button>(R.id.safaricom).setOnClickListener {
            val intent = Intent(this, CheckoutMnt::class.java)
            intent.putExtra("SERVICE","Safaricom")
            startActivity(intent)
        }

        // Routes the close button through onBackPressed so the same back transition is played.
        findViewById<TextView>(R.id.txtclose).setOnClickListener {
            onBackPressed()
        }

    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Applied after the superclass handles back, so the activity_back_in and activity_back_out
        // transition plays as this screen leaves.
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out)
    }

}

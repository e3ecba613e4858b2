/*
 * Payment information signup screen that sets its header title and icon and hides the Back button.
 * A tap on the airtelmage image opens the waiting screen. The Back listener is still attached, and
 * it starts SetPassword.
 */
package com.elbetec.merchant.activities.ui.newSignup

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.elbetec.merchant.R

class PaymentOptions : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.payment_options)
        findViewById<View>(R.id.top_title_reg).findViewById<TextView>(R.id.title_top_reg).text = "Payment Information"

        // getIdentifier finds the drawable by name at runtime and returns 0 when no drawable of
        // that name exists.
        val resID: Int = resources.getIdentifier("ic_payment_options", "drawable", packageName)
        findViewById<View>(R.id.top_title_reg).findViewById<ImageView>(R.id.image_reg_top).setImageResource(resID)
        backbtn()

    }

    fun backbtn() {

        /*** Hide back button; forward button does nothing **/
        findViewById<View>(R.id.bottom_signup).findViewById<LinearLayout>(R.id.back_layout).visibility = View.GONE
        findViewById<View>(R.id.bottom_signup).findViewById<LinearLayout>(R.id.next_layout).visibility = View.VISIBLE

        findViewById<View>(R.id.bottom_signup).findViewById<LinearLayout>(R.id.next_layout).setOnClickListener {

        }

        /*** Back Button Functions **/

        findViewById<View>(R.id.bottom_signup).findViewById<LinearLayout>(R.id.back_layout).setOnClickListener {
            // Starts a new SetPassword instance instead of finishing this screen.
            val backLayout = Intent(this, SetPassword::class.java)
            startActivity(backLayout)
            overridePendingTransition(R.anim.activity_in, R.anim.activity_out)
        }

        /*** AirTel option opens the wait page  **/
        findViewById<ImageView>(R.id.airtelmage).setOnClickListener{
            val mainAct = Intent(this, PleaseWait::class.java)
            startActivity(mainAct)
            //Animations
            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out)

        }

    }
}

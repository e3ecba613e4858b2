/*
 * Sponsor step of the signup flow, opened from RegisterNumber. It relabels next as Skip and shows
 * both bottom buttons. When next is pressed with a non-blank sponsor number, that number is stored
 * as the referral code preference and TellAboutYouActivity opens. Back reopens RegisterNumber.
 */
package com.elbetec.merchant.activities.ui.newSignup

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.elbetec.merchant.R
import com.elbetec.merchant.config.Utility
import com.elbetec.merchant.helper.Constants

class SponsorNumber : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sponsor_number)
        backbtn()
    }

    fun backbtn() {
        findViewById<View>(R.id.bottom_signup).findViewById<LinearLayout>(R.id.next_layout)
            .findViewById<TextView>(R.id.next_text).text = "Skip"
        findViewById<View>(R.id.bottom_signup).findViewById<LinearLayout>(R.id.back_layout).visibility = View.VISIBLE
        findViewById<View>(R.id.bottom_signup).findViewById<LinearLayout>(R.id.next_layout).visibility = View.VISIBLE
        findViewById<View>(R.id.bottom_signup).findViewById<LinearLayout>(R.id.next_layout).setOnClickListener {
            // Input of only spaces sets an error on the field and stays on this screen. The saved
            // value is trimmed, so " 12 " is stored as "12".
            if (findViewById<EditText>(R.id.sponsorNumber).text.toString().trim().isNotEmpty()) {
                // A new Utility is built on each click just to write this one preference.
                Utility(this).savePref(Constants.referalCode, findViewById<EditText>(R.id.sponsorNumber).text.toString().trim())
                startActivity(Intent(this,TellAboutYouActivity::class.java))
                overridePendingTransition(
                    R.anim.activity_back_in,
                    R.anim.activity_back_out
                )

            } else {
                findViewById<EditText>(R.id.sponsorNumber).error =
                    getString(R.string.enter_sponsor_number)
            }

        }

        // Back starts a new RegisterNumber instance rather than finishing this activity.
        findViewById<View>(R.id.bottom_signup).findViewById<LinearLayout>(R.id.back_layout).setOnClickListener {
            startActivity(Intent(this,RegisterNumber::class.java))
            overridePendingTransition(
                R.anim.activity_in,
                R.anim.activity_out)
        }

    }
}

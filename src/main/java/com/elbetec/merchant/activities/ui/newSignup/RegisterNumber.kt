/*
 * First step of the signup flow: it shows the phone number screen and moves on to SponsorNumber
 * once a number is entered. The shared bottom bar is set up in onCreate, with back hidden and next
 * shown, and the check runs in next's click handler.
 */
package com.elbetec.merchant.activities.ui.newSignup

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.elbetec.merchant.R

class RegisterNumber : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.register_number)
        backbtn()
    }

    fun backbtn() {
        findViewById<View>(R.id.bottom_signup).findViewById<LinearLayout>(R.id.back_layout).visibility = View.GONE
        findViewById<View>(R.id.bottom_signup).findViewById<LinearLayout>(R.id.next_layout).visibility = View.VISIBLE
        findViewById<View>(R.id.bottom_signup).findViewById<LinearLayout>(R.id.next_layout).setOnClickListener {
            // Trimming first means a number made only of spaces counts as empty and gets the error
            // instead of navigating; the number itself is not stored here.
            if (findViewById<EditText>(R.id.phoneNumber).text.toString().trim().isNotEmpty()) {
                println("Is not Mepty")
                startActivity(Intent(this,SponsorNumber::class.java))
                overridePendingTransition(
                    R.anim.activity_back_in,
                    R.anim.activity_back_out
                )

            } else {
                findViewById<EditText>(R.id.phoneNumber).error = getString(R.string.enter_phone_number)
            }
        }


    }

}

/*
 * Shows the static waiting layout opened from the payment options screen; it has no logic or
 * navigation of its own.
 */
package com.elbetec.merchant.activities.ui.newSignup

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.elbetec.merchant.R

class PleaseWait : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_please_wait)

    }
}

/*
 * Shows the activity_charges layout as a screen; onCreate only inflates that layout and binds no
 * views, listeners or data.
 */
package com.elbetec.merchant.activities.ui.settings

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.elbetec.merchant.R

class Charges : AppCompatActivity() {

    private lateinit var recycler_charges: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_charges)
    }
}

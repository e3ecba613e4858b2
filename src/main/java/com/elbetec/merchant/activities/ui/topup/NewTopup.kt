/*
 * Shows the new top-up screen by inflating its layout when the activity is created.
 */
package com.elbetec.merchant.activities.ui.topup

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.elbetec.merchant.R

class NewTopup : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_topup)
    }
}

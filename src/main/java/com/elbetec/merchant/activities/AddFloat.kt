/*
 * Shows the add-float screen by inflating its layout when the activity is created, with no further
 * logic.
 */
package com.elbetec.merchant.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.elbetec.merchant.R

class AddFloat : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_float)
    }
}

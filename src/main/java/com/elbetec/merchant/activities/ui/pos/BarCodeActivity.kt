/*
 * Shows a screen pinned to the top of the window with two icons: the QR icon opens QrCodeActivity,
 * and the search icon has an empty click handler. Two helpers build a custom toast from
 * content_custom_toast. One shows the error text view and the other shows the success text view,
 * and each hides the opposite view. A true status shows the toast and a false one cancels it.
 */
package com.elbetec.merchant.activities.ui.pos

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.elbetec.merchant.R
import com.elbetec.merchant.model.Duration

class BarCodeActivity: AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.barcode_test)

        // Moves the activity's window to the top of the screen instead of the default placement.
        window.setGravity(Gravity.TOP)

        val qr_code = findViewById<ImageView>(R.id.qr_scan)
        val search = findViewById<ImageView>(R.id.search)

        qr_code.setOnClickListener {
            startActivity(Intent(this, QrCodeActivity::class.java))
        }
        search.setOnClickListener {
        }
    }
    //  Error dialog
    fun errorDialog(message: String, status: Boolean) {
        val toasty = Toast(applicationContext)
        // The layout is inflated with no parent and is used only as the toast's custom view.
        val layout: View = LayoutInflater.from(applicationContext).inflate(R.layout.content_custom_toast, null, false)
        val tv = layout.findViewById<TextView>(R.id.error_item)
        val ll = layout.findViewById<TextView>(R.id.successful_added)

        tv.visibility = View.VISIBLE
        ll.visibility = View.GONE
        tv.text = message
        tv.textSize = 14f
        // setPadding takes pixels, so this padding is 16 raw pixels on every side.
        tv.setPadding(16, 16, 16, 16)
        toasty.duration = if (Duration.LONG == Duration.LONG) {
            Toast.LENGTH_LONG
        } else {
            Toast.LENGTH_SHORT
        }
        toasty.setGravity(Gravity.BOTTOM, 0, 0)
        toasty.view = layout
        // If status is false, the new toast is cancelled before it is ever shown, so nothing
        // appears on screen.
        if (status) toasty.show() else toasty.cancel()
    }
    //  success dialog
    fun show(message: String, status: Boolean) {
        // Does the same work as errorDialog, with the roles of the two text views swapped so the
        // success message is visible.
        val toasty = Toast(applicationContext)
        val layout: View = LayoutInflater.from(applicationContext).inflate(R.layout.content_custom_toast, null, false)
        val tv = layout.findViewById<TextView>(R.id.successful_added)
        val ll = layout.findViewById<TextView>(R.id.error_item)

        ll.visibility = View.GONE
        tv.visibility = View.VISIBLE
        tv.text = message
        tv.textSize = 14f
        tv.setPadding(16, 16, 16, 16)
        toasty.duration = if (Duration.LONG == Duration.LONG) {
            Toast.LENGTH_LONG
        } else {
            Toast.LENGTH_SHORT
        }
        toasty.setGravity(Gravity.BOTTOM, 0, 0)
        toasty.view = layout
        if (status) toasty.show() else toasty.cancel()
    }
    fun log(msg: String) {
        Log.e(this.javaClass.simpleName, msg)
    }
}

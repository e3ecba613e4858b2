/*
 * Shows a support contact screen whose rows hand off to outside apps. These are a mail chooser for
 * the support address, browser views of the website and FAQ URLs from string resources, and a
 * conversation in a chat app. intialiseviews fills the title, office and email labels and wires
 * each row's click to email, faqs, whatsapp or website. The back button starts MainBottomActivity.
 * Each action builds an Intent and passes it to startActivity.
 */
package com.elbetec.merchant.activities.ui.chat.main

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.elbetec.merchant.R
import com.elbetec.merchant.activities.MainBottomActivity
import com.elbetec.merchant.config.Utility

class ContactFormActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate; because it is lateinit, reading it earlier throws.
     */
    lateinit var utility: Utility

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat)
        utility = Utility(this)

        // Must run after setContentView, since every findViewById call searches the inflated
        // layout.
        intialiseviews()
    }

    private fun intialiseviews() {
        val imgBack = findViewById<ImageView>(R.id.back_btn)
        imgBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Starts MainBottomActivity without finishing this activity, so this screen stays
                // on the back stack.
                var intent = Intent(this@ContactFormActivity, MainBottomActivity::class.java)
                startActivity(intent)
            }



        })

        val item_title = findViewById<TextView>(R.id.item_title)
        item_title.setText(getString(R.string.elbetec_support))

        val location = findViewById<TextView>(R.id.address_location)
        location.setText(R.string.office)

        val support_email = findViewById<TextView>(R.id.support_email)
        support_email.setText(R.string.email_support)

        val linearLayout4 = findViewById<LinearLayout>(R.id.email_open)
        linearLayout4.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
               email()
            }
        })

        val linearLayout5 = findViewById<LinearLayout>(R.id.faqs)
        linearLayout5.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                faqs()
            }
        })
        val linearLayout6 = findViewById<LinearLayout>(R.id.our_whastapp)
        linearLayout6.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                whatsapp()
            }
        })
        val linearLayout7 = findViewById<LinearLayout>(R.id.website)
        linearLayout7.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                website()
            }
        })
    }

    fun email() {
        var email = getString(R.string.email_support)
        var subject = ""
        var message = ""

        //Create the intent addressed to the support mailbox
        val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null))
        // The mailto recipient comes from email_support, while EXTRA_EMAIL supplies email_address
        // as the recipient list.
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.email_address)))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        emailIntent.putExtra(Intent.EXTRA_TEXT, message)
        // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle mailto, and the
        // chooser is shown on every tap.
        startActivity(Intent.createChooser(emailIntent, getString(R.string.emailus)))

    }

    fun  website() {
        // If no app handles the URL, startActivity throws here, because this path has no try
        // block.
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.website_url)))
        startActivity(browserIntent)

    }

    fun faqs() {
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.faqs_web)))
        startActivity(browserIntent)
    }

    fun whatsapp() {
        // openWhatsApp strips spaces and plus signs, so a number written with them would give the
        // same result.
        var phone = "256700000000"
        openWhatsApp(phone)

    }

    private fun openWhatsApp(numero: String) {

        try {
            // For example, "+12 345 678" becomes "12345678"; stripSeparators then removes any
            // remaining dial separators.
            var numero2 = numero.replace(" ", "").replace("+", "")
            val whatsappIntent = Intent(Intent.ACTION_MAIN)
            // This explicit component targets the conversation screen of the com.whatsapp package
            // instead of letting the system resolve an action.
            whatsappIntent.component = ComponentName("com.whatsapp",
                "com.whatsapp.Conversation")
            whatsappIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(numero2) + "@s.whatsapp.net")
            startActivity(Intent.createChooser(whatsappIntent, "Compartir en")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Exception) {
            // Any failure, such as the target app being absent, is only logged with tag "WS"; the
            // user sees nothing.
            Log.e("WS", "ERROR_OPEN_MESSANGER$e")
        }

    }

    private fun log(message: String) {
        Log.v(javaClass.simpleName, message)
    }

}

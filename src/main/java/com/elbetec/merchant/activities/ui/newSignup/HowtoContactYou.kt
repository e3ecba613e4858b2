/*
 * Signup step that collects the contact email, its confirmation and the shop location, saves them
 * to preferences and moves on to the password screen. On creation it first checks for a pending
 * confirmation and, for some countries, starts that country's main screen. Otherwise it fills the
 * fields from saved preferences and sets up navigation. Full validation runs only when Next is
 * tapped. A focus listener flags mismatched emails as the user leaves the confirm field. A
 * floating chat button expands and collapses two action rows and a backdrop, with the state kept
 * in rotate.
 */
package com.elbetec.merchant.activities.ui.newSignup

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.elbetec.merchant.R
import com.elbetec.merchant.activities.MainBottomActivity
import com.elbetec.merchant.activities.ui.pos.MainNavigationPos
import com.elbetec.merchant.activities.ui.pos.onFreshFQs
import com.elbetec.merchant.activities.ui.pos.onMessagingFreshDesk
import com.elbetec.merchant.config.Utility
import com.elbetec.merchant.helper.Constants
import com.elbetec.merchant.helper.ViewAnimation
import com.google.android.material.floatingactionbutton.FloatingActionButton

import java.util.regex.Pattern

class HowtoContactYou : AppCompatActivity() {

    /**
     * True while the chat rows are shown; each toggle passes the inverted value to the rotate
     * animation.
     */
    private var rotate = false
    lateinit var utility:Utility


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_howto_contact_you)
        findViewById<TextView>(R.id.top_signup).text = "How to Contact you?"
        utility = Utility(this)

        /** Buttons **/
        findViewById<View>(R.id.bottom_signup).findViewById<LinearLayout>(R.id.back_layout).visibility = View.VISIBLE
        findViewById<View>(R.id.bottom_signup).findViewById<LinearLayout>(R.id.next_layout).visibility = View.VISIBLE

        //Get shared Preference
        val utility = Utility(this)
        this.utility = utility
        val isWaiting = utility.getPref(Constants.isWaitingConfirm)

        // Any case of "yes" matches; any other value, or a country outside the branches below,
        // falls through to normal setup. Calling finish() does not stop onCreate, so the listeners
        // and field prefill below still run.
        if (isWaiting.equals("yes",true)) {
            // Go to the main screen for the agent's country
            if (utility.getPref(Constants.agent_country).equals("Uganda",true))
            {
                val mainAct = Intent(this, MainBottomActivity::class.java)
                startActivity(mainAct)
                finish()

                overridePendingTransition(R.anim.activity_in, R.anim.activity_out)
                utility.savePref("first_user", "Ok")
            }
            else if (utility.getPref(Constants.agent_country).equals("Rwanda",true) || utility.getPref(Constants.agent_country).equals("Kenya",true))
            {
                val mainAct = Intent(this, MainNavigationPos::class.java)
                startActivity(mainAct)
                finish()
                overridePendingTransition(R.anim.activity_in, R.anim.activity_out)
                utility.savePref("first_user", "Ok")
            }

        }

        findViewById<View>(R.id.bottom_signup).findViewById<LinearLayout>(R.id.next_layout).setOnClickListener {

            // validateOk runs only when validatefields returns true, so nothing is saved for
            // invalid input.
            if (validatefields()) {
                log("No Error on Signup")
                validateOk()
            }

        }

        // The listener fires on both focus gain and focus loss; compareEmails acts only on loss.
        findViewById<EditText>(R.id.confirmContact).onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                //compareEmails
                compareEmails(hasFocus)
            }


        findViewById<View>(R.id.bottom_signup).findViewById<LinearLayout>(R.id.back_layout).setOnClickListener {
            // Back starts a new TellAboutYouActivity instance rather than finishing this one.
            val backLayout = Intent(this, TellAboutYouActivity::class.java)
            startActivity(backLayout)
            overridePendingTransition(R.anim.activity_in, R.anim.activity_out)
        }


        /** autoPopulate Email and location **/
        findViewById<EditText>(R.id.emailContact).setText(utility.getPref(Constants.agent_email))

        // The confirm field gets the same saved email, so a returning user passes the match check
        // without retyping it.
        findViewById<EditText>(R.id.confirmContact).setText(utility.getPref(Constants.agent_email))
        findViewById<EditText>(R.id.shop_location).setText(utility.getPref(Constants.merchant_address))


        /**** PopUp Buttons *****/
        ViewAnimation.initShowOut(findViewById<LinearLayout>(R.id.lyt_mic))
        ViewAnimation.initShowOut(findViewById<LinearLayout>(R.id.lyt_call))
        findViewById<FloatingActionButton>(R.id.fab_chat).setOnClickListener { v ->
            toggleFabMode(v)
        }

        /**** Start Messaging *****/
        findViewById<FloatingActionButton>(R.id.fab_message_us).setOnClickListener {
            onMessagingFreshDesk(this)
        }

        findViewById<FloatingActionButton>(R.id.fab_faqs).setOnClickListener {
            onFreshFQs(this)
        }
    }

    private fun toggleFabMode(v: View) {

        // rotateFab receives the wanted state, and its return value becomes the new rotate. That
        // value then picks show or hide for both rows and sets the backdrop to VISIBLE or GONE.
        rotate = ViewAnimation.rotateFab(v, !rotate)
        if (rotate) {
            ViewAnimation.showIn(findViewById<LinearLayout>(R.id.lyt_mic))
            ViewAnimation.showIn(findViewById<LinearLayout>(R.id.lyt_call))
            findViewById<View>(R.id.back_drop).visibility = View.VISIBLE
        } else {
            ViewAnimation.showOut(findViewById<LinearLayout>(R.id.lyt_mic))
            ViewAnimation.showOut(findViewById<LinearLayout>(R.id.lyt_call))
            findViewById<View>(R.id.back_drop).visibility = View.GONE
        }
    }


    private fun validatefields(): Boolean {
        var noError = false

        /*** Get User Input  ***/
        val emailContact = findViewById<EditText>(R.id.emailContact).text.toString()
            .replace("\\s".toRegex(), "")
        val confirmEmail = findViewById<EditText>(R.id.confirmContact).text.toString()
            .replace("\\s".toRegex(), "")
        val shopLocation = findViewById<EditText>(R.id.shop_location).text.toString()

        if (!isValidateEmail(emailContact)) {
            findViewById<EditText>(R.id.emailContact).error = "Enter Your Email Address"
            log("Email")
        }

        else if (!confirmEmail.equals(emailContact, ignoreCase = true)) {
            findViewById<EditText>(R.id.emailContact).error = null
            findViewById<EditText>(R.id.confirmContact).error= "Confirm Email"
            log("Email")
        }

        else if (shopLocation.isNotEmpty()) {
            noError=true
            log("NNNNNNNNNN")
        }

        else {
            findViewById<EditText>(R.id.confirmContact).error = null
            findViewById<EditText>(R.id.shop_location).error= getString(R.string.enter_location)
            noError = false
        }


        // noError becomes true only in the non-empty location branch.
        return if (noError) {
            true
        } else {

            false
        }
    }

    private fun validateOk()
    {
        //Save details
        utility.savePref(Constants.agent_email,findViewById<EditText>(R.id.emailContact).text.toString().replace("\\s".toRegex(), ""))
        utility.savePref(Constants.merchant_address,findViewById<EditText>(R.id.shop_location).text.toString())

        val backLayout = Intent(this, SetPassword::class.java)
        startActivity(backLayout)
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out)
    }

    private fun compareEmails(hasFocus:Boolean)
    {
        val emailContact = findViewById<EditText>(R.id.emailContact).text.toString().trim { it <= ' ' }

        val confirmEmail = findViewById<EditText>(R.id.confirmContact).text.toString().trim { it <= ' ' }

        /***** CHECK EMAIL ADDRESSES ******/

        if (!hasFocus && emailContact != confirmEmail)
        {
            findViewById<EditText>(R.id.confirmContact).error = "Emails don't match"
        }

    }

    private fun isValidateEmail(useremail: String): Boolean {
        val emailAddressPattern = Pattern.compile(
            "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@" + "[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*" + "(\\.[A-Za-z]{2,})$"
        )
        val matcher = emailAddressPattern.matcher(useremail)
        return matcher.matches()
    }


    private fun log(msg:String)
    {
        Log.e(javaClass.simpleName, msg)
    }


}

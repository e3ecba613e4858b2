/*
 * Password step of the signup flow: the user enters and confirms a password, accepts the terms,
 * and is sent on to PaymentInformationFragment with the password stored in preferences. onCreate
 * sets the shared header and bottom bar, creates utility, wires the listeners, then refills the
 * password field from the stored preference so a returning user sees the earlier value. Pressing
 * next runs validatefields and, only when that passes, validateOk, which checks the terms box
 * before saving and leaving.
 */
package com.elbetec.merchant.activities.ui.newSignup

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.elbetec.merchant.R
import com.elbetec.merchant.activities.ui.signup.PaymentInformationFragment
import com.elbetec.merchant.config.Utility
import com.elbetec.merchant.helper.Constants

class SetPassword : AppCompatActivity() {
    /**
     * Set in onCreate before the prefill reads it; validateOk also needs it, but that can only run
     * later, from a click.
     */
    lateinit var utility: Utility

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.set_password)
        findViewById<View>(R.id.top_title_reg).findViewById<TextView>(R.id.title_top_reg).text = "Set Your Password"
        // The padlock drawable is looked up by name at runtime; getIdentifier returns 0 when no
        // drawable of that name exists.
        val drawableResource = resources.getIdentifier("ic_padlock", "drawable", packageName)
        findViewById<View>(R.id.top_title_reg).findViewById<ImageView>(R.id.image_reg_top).setImageResource(drawableResource)
        utility = Utility(this)
        initView()
        termsAndConditions()
        validateOK()
        backbtn()

        // Only the first password field is refilled; the confirm field starts empty, so the match
        // check in validatefields fails until the user retypes the password there.
        findViewById<EditText>(R.id.enterPassword).setText(utility.getPref(Constants.agent_password))
        findViewById<EditText>(R.id.enterPassword).setText(utility.getPref(Constants.agent_password))
    }

    private fun termsAndConditions() {

        findViewById<CheckBox>(R.id.terms_and_conditions).setOnClickListener {
            findViewById<CheckBox>(R.id.terms_and_conditions).isClickable = true
        }

        findViewById<TextView>(R.id.terms_openWebsite).setOnClickListener {
            openwebsite()
        }


    }


    fun openwebsite() {
       val url :String = "https://www.payments.example/merchant_terms_and_conditions.html"
       startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)) )
    }

    private fun validateOK() {

        findViewById<View>(R.id.bottom_signup).findViewById<LinearLayout>(R.id.next_layout).setOnClickListener {
            // validateOk runs only when validatefields returns true, so the terms check and saving
            // happen only after the password rules pass.
            if (validatefields()) {
                validateOk()

            }
        }
    }

    fun backbtn() {
        // Back starts HowtoContactYou as a new activity and does not finish this one.
        findViewById<View>(R.id.bottom_signup).findViewById<LinearLayout>(R.id.back_layout).setOnClickListener {
            startActivity(Intent(this,HowtoContactYou::class.java))
            overridePendingTransition(
                R.anim.activity_back_in,
                R.anim.activity_back_out
            )

        }
    }

    private fun initView() {
        (findViewById<View>(R.id.terms_and_conditions) as CheckBox).text = ""
        (findViewById<View>(R.id.terms_and_conditions_text) as TextView).apply {
            text = Html.fromHtml("I have read and agree to <a href='https://payments.example/privacy-policy/'>the terms, conditions and privacy policy</a>")
            isClickable = true
            // LinkMovementMethod is what makes the anchor in the HTML text respond to taps;
            // without it the link would show but do nothing.
            movementMethod = LinkMovementMethod.getInstance()
        }

        findViewById<View>(R.id.bottom_signup).findViewById<LinearLayout>(R.id.back_layout).visibility = View.VISIBLE
        findViewById<View>(R.id.bottom_signup).findViewById<LinearLayout>(R.id.next_layout).visibility = View.VISIBLE
    }


    /**
     * The result depends only on the first check (non-blank and at least 6 characters) and on the
     * match check; the confirm-length check sets an error but leaves valid alone. Each later step
     * overwrites the error on enterPassword. Example: "abc" in both fields gives false, and
     * enterPassword ends with no error because the match clears it, while confirmPassword shows
     * inval_password. "abcdef" against "abcdeg" gives false with confirm_pass on enterPassword.
     */
    private fun validatefields(): Boolean {
        val v3 = findViewById<EditText>(R.id.enterPassword).text.toString()
        val v4 = findViewById<EditText>(R.id.confirmPassword).text.toString()
        var valid = when {
            v3.trim().isNotEmpty() && v3.length >= 6 -> {
                findViewById<EditText>(R.id.enterPassword).error = null
                true
            }
            else -> {
                findViewById<EditText>(R.id.enterPassword).error = getString(R.string.inval_password)
                log("Password")
               false
            }
        }

        if (v3.length<6)
            findViewById<EditText>(R.id.enterPassword).error = getString(R.string.inval_password)
        else
            findViewById<EditText>(R.id.enterPassword).error = null

        if (v4.length<6)
            findViewById<EditText>(R.id.confirmPassword).error = getString(R.string.inval_password)
        else
            findViewById<EditText>(R.id.confirmPassword).error = null

        if (v3 != v4) {
            findViewById<EditText>(R.id.enterPassword).error = getString(R.string.confirm_pass)
            valid = false
        } else
            findViewById<EditText>(R.id.enterPassword).error = null


        return valid
    }

    /**
     * The untrimmed enterPassword text is saved. The activity then finishes, so going back does
     * not return here. If the box is unchecked, only a dialog is shown and nothing is saved.
     */
    private fun validateOk() {
        if (findViewById<CheckBox>(R.id.terms_and_conditions).isChecked) {

            utility.savePref(Constants.agent_password,findViewById<EditText>(R.id.enterPassword).text.toString())

            startActivity(Intent(this, PaymentInformationFragment::class.java))
            overridePendingTransition(R.anim.activity_in, R.anim.activity_out)
            this.finish()
        } else {
                    utility.DialogMessage(this,"You have to agree with the terms and conditions!")

        }
    }

    private fun log(msg: String) {
        // Logged at error level, tagged with the runtime class name.
        Log.e(this::class.java.simpleName, "$msg")
    }
}

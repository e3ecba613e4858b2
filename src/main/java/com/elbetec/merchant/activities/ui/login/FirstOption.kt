/*
 * Entry screen that offers two paths. Signing in opens the login activity and leaves this screen
 * on the back stack. Registering starts the introduction screen in a new task and finishes this
 * one. One click handler serves both buttons by switching on the clicked view's id, so both
 * listeners are attached in onCreate after the layout is set. Pressing back goes to the launcher
 * home screen and ends the process instead of returning to an earlier activity.
 */
package com.elbetec.merchant.activities.ui.login

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity

import com.elbetec.merchant.R
import com.elbetec.merchant.activities.ui.introduction.IntroductionScreen
import com.elbetec.merchant.config.Utility

class FirstOption : AppCompatActivity(),View.OnClickListener {

    /*** Button Views ***/
    lateinit var  sign_btn:Button
    lateinit var  register_btn:Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_first_option)

        // Both buttons are lateinit and bound only here, after setContentView; touching them
        // before onCreate would throw.
        sign_btn = findViewById(R.id.signin)
        register_btn = findViewById(R.id.register)

        sign_btn.setOnClickListener(this)
        register_btn.setOnClickListener(this)

    }

    override fun onClick(view: View?) {
        // A null view gives a null id, which matches no branch, so the click is ignored.
        when(view?.id)
        {
            R.id.signin ->
            {
                val loginAct = Intent(this, LoginActivity::class.java)
                startActivity(loginAct)
                overridePendingTransition(R.anim.activity_in, R.anim.activity_out)

                //log event Amplitude
                Utility.logAmplitudeEvent("GO_LOGIN")
            }

            R.id.register ->
            {
                val loginAct = Intent(this, IntroductionScreen::class.java)
                loginAct.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(loginAct)
                // Finishing removes this screen, so pressing back on the introduction screen does
                // not return here.
                finish()

                overridePendingTransition(R.anim.activity_in, R.anim.activity_out)

                log("Register goes here")
            }

        }

    }

    override fun onBackPressed() {
        // Home is started first, then this activity finishes, and System.exit stops the whole
        // process.
        val homeIntent = Intent(Intent.ACTION_MAIN)
        homeIntent.addCategory(Intent.CATEGORY_HOME)
        homeIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(homeIntent)
        finish()
        System.exit(0)
    }

    private fun log(msg:String)
    {
        // Logs at error level, tagged with the runtime class's simple name.
        Log.e(javaClass.simpleName, msg)
    }


}

/*
 * Lets the user create a four-digit app PIN in two steps, entry and confirmation, then routes to a
 * country-specific home screen. All state lives in Utility preferences. my_setPin is empty, "no"
 * or "yes". my_save_pin holds the first entry and confirm_my_pin the second, and isPinAlreadySet
 * is a boolean flag. onCreate picks which panel to show from those values. The first pad's
 * listener saves the entry and swaps in the confirm pad. The confirm listener compares the two
 * entries and, on a match, marks the PIN set and leaves through mainActivity(). The PIN entry pad
 * is shown again only after the account password is accepted in resetUserpin().
 */
package com.elbetec.merchant.activities.ui.settings;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.elbetec.merchant.R;
import com.elbetec.merchant.activities.MainBottomActivity;
import com.elbetec.merchant.activities.ui.pos.MainNavigationPos;
import com.elbetec.merchant.config.Utility;
import com.elbetec.merchant.helper.Constants;
import com.elbetec.merchant.helper.pin.FirstPinLock;
import com.elbetec.merchant.helper.pin.MyIndicatorDot;
import com.elbetec.merchant.helper.pin.PinLockListener;

public class UserPinActivity extends AppCompatActivity {

    @BindView(com.google.android.gms.R.id.toolbar)
    Toolbar toolbar;

    /**
     * Created in onCreate. Both PIN listeners and every dialog handler read preferences through
     * it, so none of them may run before onCreate.
     */
    Utility utility;

    @BindView(R.id.pin_lock_view)
    FirstPinLock mFirstPinLock;

    @BindView(R.id.indicator_dots)
    MyIndicatorDot mMyIndicatorDot;

    @BindView(R.id.btn_first_pin)
    Button btnFirstTime;

    @BindView(R.id.changemypin)
    Button btnRemovePin;

    @BindView(R.id.set_pin_layout)
    LinearLayout setpinPlayout;

    @BindView(R.id.linear_first_time)
    LinearLayout mfirstTime;

    @BindView(R.id.remove_pin_change_pin)
    LinearLayout changeOremove;

    @BindView(R.id.btn_change_pin_code)
    Button change;

    @BindView(R.id.confirm_pin_linear)
    LinearLayout confirmLayout;

    @BindView(R.id.confirm_pin_lock_view)
    FirstPinLock confirm_pinlock;

    @BindView(R.id.confirm_error)
    TextView confirm_error;

    @BindView(R.id.confirm_indicator_dots)
    MyIndicatorDot confirm_indicator;

    @BindView(R.id.confirm_txt)
    TextView confirm_txt;

    /**
     * Handles the first entry pad. Only a 4-character PIN moves on, and what happens next depends
     * on my_setPin. If it is empty, the PIN is saved and the confirm pad is shown. If it is "no",
     * the PIN is saved and the confirm prompt text is also shown. With "yes" or any other value,
     * nothing changes on screen.
     */
    private PinLockListener mPinLockListener = new PinLockListener() {
        @Override
        public void onComplete(String pin) {
            log("Pin complete");
            if(pin.length() == 4){
                log("Pin is complete");
                if(utility.getPref(Constants.my_setPin).isEmpty()){
                    log("----------My Set Pin Is Empty here ---------------------");
                    utility.savePref(Constants.my_save_pin, pin);
                    setpinPlayout.setVisibility(View.GONE);
                    confirmLayout.setVisibility(View.VISIBLE);
                }
                else if(utility.getPref(Constants.my_setPin).equalsIgnoreCase("no")){
                    log("Pin is No");
                    utility.savePref(Constants.my_save_pin, pin);
                    confirm_txt.setVisibility(View.VISIBLE);
                    confirm_txt.setText(getString(R.string.confirm_pin));
                    setpinPlayout.setVisibility(View.GONE);
                    confirmLayout.setVisibility(View.VISIBLE);
                }
                else{
                    log("Wapi");
                }
            }
            else{
                log("Pin is not complete");
            }
        }

        @Override
        public void onEmpty() {
            log("Pin empty");
        }

        @Override
        public void onPinChange(int pinLength, String intermediatePin) {
            log("Pin changed, new length " + pinLength);
        }
    };

    /**
     * Handles the confirm pad. A completed entry whose length is not 4 does nothing. Otherwise the
     * entry is saved as confirm_my_pin and compared with the first entry.
     */
    private PinLockListener mPinLockListenerConfirm = new PinLockListener() {
        @Override
        public void onComplete(String pin) {
            log("Confirm Now -----");
            if(pin.length() == 4){
                utility.savePref(Constants.confirm_my_pin, pin);
                // For example, a first entry of 1234 and a confirmation of 1234 match: my_setPin
                // becomes "yes", the flag is set and the screen is left. A confirmation of 1243
                // takes the else branch instead.
                if(utility.getPref(Constants.my_save_pin).equalsIgnoreCase(utility.getPref(Constants.confirm_my_pin)))
                {
                    log("Match NNN");
                    utility.savePref(Constants.my_setPin, "yes");
                    utility.savePrefBoolean(Constants.isPinAlreadySet, true);
                    setpinPlayout.setVisibility(View.GONE);
                    confirmLayout.setVisibility(View.GONE);
                    changeOremove.setVisibility(View.GONE);
                    mainActivity();
                }
                else{
                    log("Error");
                    log("Pin Not Matches 02");
                    confirm_txt.setVisibility(View.GONE);
                    confirm_error.setText(getString(R.string.confirm_error));
                    confirm_error.setVisibility(View.VISIBLE);
                    setpinPlayout.setVisibility(View.GONE);
                    confirmLayout.setVisibility(View.VISIBLE);
                    changeOremove.setVisibility(View.GONE);
                    log("New Error");
                    // Only the confirm pad is cleared. The first entry stays in my_save_pin, so
                    // the user retries just the confirmation.
                    confirm_pinlock.resetPinLockView();
                }
            }
        }

        @Override
        public void onPinChange(int pinLength, String intermediatePin) {
            log("Confirm Now ----- +pinLength " + pinLength);
        }

        @Override
        public void onEmpty() {

        }
    };

    Dialog dialog;
    SweetAlertDialog pDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_pin);
        // Binding has to come before any use of the annotated fields below, including the listener
        // setup.
        ButterKnife.bind(this);

        utility = new Utility(this);

        toolbar.setTitle(getString(R.string.pin_));

        log("--------------USER ACTIVITY PIN ACTIVITY------------------------");

        mFirstPinLock.attachIndicatorDots(mMyIndicatorDot);
        mFirstPinLock.setPinLockListener(mPinLockListener);

        confirm_pinlock.attachIndicatorDots(confirm_indicator);
        confirm_pinlock.setPinLockListener(mPinLockListenerConfirm);

        // Only the first pad gets an explicit length and text colour. The confirm pad keeps its
        // own defaults.
        mFirstPinLock.setPinLength(4);
        mFirstPinLock.setTextColor(ContextCompat.getColor(this, R.color.white));
        mMyIndicatorDot.setIndicatorType(0);

        // Has three outcomes. If my_setPin is non-empty and the flag is true, the screen forwards
        // straight to mainActivity(). If my_setPin is non-empty but the flag is false, the
        // first-time button is shown. If my_setPin is empty, the first-time button is shown and
        // the entry pad is hidden.
        if(!utility.getPref(Constants.my_setPin).isEmpty()){
            if(utility.getPrefBoolean(Constants.isPinAlreadySet)){
                log("Pin-------------- " + utility.getPref(Constants.my_setPin));
                changeOremove.setVisibility(View.VISIBLE);
                mfirstTime.setVisibility(View.GONE);
                confirmLayout.setVisibility(View.GONE);
                mainActivity();
            }else {
                log("------pin Exist but doesn't match");
                changeOremove.setVisibility(View.GONE);
                mfirstTime.setVisibility(View.VISIBLE);
                confirmLayout.setVisibility(View.GONE);
            }
        }
        else{
            setpinPlayout.setVisibility(View.GONE);
            mfirstTime.setVisibility(View.VISIBLE);
            changeOremove.setVisibility(View.GONE);
        }


        log("The Pin Saved " + utility.getPref(Constants.my_setPin));

    }


    /**
     * The first-time button and the change button both go through the password dialog before the
     * entry pad appears.
     */
    @OnClick(R.id.btn_first_pin)
    public void firstPin(){
        resetUserpin();
    }

    @OnClick(R.id.changemypin)
    public void removePin(){
        resetUserpin();
    }

    @OnClick(R.id.btn_change_pin_code)
    public void change(){
        changePin();
    }

    /**
     * Asks for confirmation. On YES, it sets my_setPin to "no" and leaves through mainActivity()
     * without changing isPinAlreadySet. NO only closes the dialog.
     */
    private void changePin() {
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
        pDialog.setTitleText(getString(R.string.enable_password))
                .setContentText(getString(R.string.are_sure_to_enable_password))
                .setCancelText("NO")
                .setConfirmText("YES")
                .showCancelButton(true)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.cancel();
                    }
                })
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        pDialog.dismissWithAnimation();
                        utility.savePref(Constants.my_setPin, "no");
                        mainActivity();
                    }
                })
                .show();

    }


    /**
     * Shows a password dialog. Empty input puts an error on the field and compares nothing. A
     * password equal to the stored agent_password sets my_setPin to "no" and reveals the entry
     * pad, so the next completed PIN takes the "no" branch of the first listener. Any other
     * password shows an error alert and leaves the dialog open.
     */
    private void resetUserpin() {

        dialog = new Dialog(this);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pin_password_dialog);
        Window window = dialog.getWindow();

        WindowManager.LayoutParams wlp = window.getAttributes();

        EditText password_enter   = (EditText) dialog.findViewById(R.id.enter_password);

        Button buttonStop       = (Button) dialog.findViewById(R.id.cancel_btn);
        Button buttonConfirm          = (Button) dialog.findViewById(R.id.confirm);

        buttonStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        buttonConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pss = password_enter.getText().toString();
                if (pss.isEmpty()) {
                    password_enter.setError(getString(R.string.enter_password));
                } else {
                    // This comparison is case-sensitive, unlike the equalsIgnoreCase checks used
                    // for the PIN and for my_setPin.
                    if(utility.getPref(Constants.agent_password).equals(pss)){
                        dialog.dismiss();
                        utility.savePref(Constants.my_setPin, "no");
                        confirmLayout.setVisibility(View.GONE);
                        setpinPlayout.setVisibility(View.VISIBLE);
                    }else
                        new SweetAlertDialog(UserPinActivity.this, SweetAlertDialog.ERROR_TYPE)
                                .setTitleText(getString(R.string.wrong_password))
                                .show();
                }
            }
        });

        // Centres the dialog, clears the blur-behind flag and stretches the dialog to full width
        // with a height that wraps its content. The same steps appear in OptionsetOrpassword().
        wlp.gravity = Gravity.CENTER;
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(wlp);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * Offers two choices. Reset closes this dialog and opens the password dialog of
     * resetUserpin(). Keep closes it and routes through mainActivity().
     */
    private void OptionsetOrpassword(){
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.option_select_dialog);
        Window window = dialog.getWindow();

        WindowManager.LayoutParams wlp = window.getAttributes();

        Button maintainPassword       = (Button) dialog.findViewById(R.id.btn_maintain_password);
        Button resetPassword          = (Button) dialog.findViewById(R.id.btn_rest_maitenant);

        resetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                log("u can now reset your pin");
                dialog.dismiss();
                resetUserpin();
            }
        });

        maintainPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                log("go to main");
                dialog.dismiss();
                mainActivity();
            }
        });

        wlp.gravity = Gravity.CENTER;
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(wlp);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * After the default back handling, this opens the device home screen, finishes the activity
     * and ends the process with System.exit(0).
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addCategory(Intent.CATEGORY_HOME);
        startMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(startMain);
        finish();
        System.exit(0);
    }

    /**
     * Routes on the stored agent_country, ignoring case. Uganda opens MainBottomActivity and also
     * sets isPinAlreadySet. Rwanda or Kenya opens MainNavigationPos without touching the flag. Any
     * other value, including an empty one, starts nothing, and this activity stays open.
     */
    private void mainActivity(){
        if(utility.getPref(Constants.agent_country).equalsIgnoreCase("Uganda")) {
            utility.savePrefBoolean(Constants.isPinAlreadySet, true);
            startActivity(new Intent(this, MainBottomActivity.class));
            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
            finish();
        }
        else if(utility.getPref(Constants.agent_country).equalsIgnoreCase("Rwanda") || utility.getPref(Constants.agent_country).equalsIgnoreCase("Kenya")) {
            startActivity(new Intent(this, MainNavigationPos.class));
            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
            finish();
        }

    }

    /**
     * Writes at error level, tagged with the runtime class's simple name.
     */
    private void log(String msg){
        Log.e(getClass().getSimpleName(), msg);
    }



}

/*
 * Collects a country and phone number for registration, checks them, and after the user confirms
 * in a dialog stores them as preferences and moves on to EnterSponsor. Choosing a country in the
 * spinner either fills the dialling-code label or shows a message that the country is not
 * supported. verify rebuilds the full number from the selected country, validates it, and shows
 * the confirmation dialog. The toolbar's back arrow and the previous button both go to
 * FirstOption.
 */
package com.elbetec.merchant.activities.ui.signup;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.elbetec.merchant.R;
import com.elbetec.merchant.activities.ui.login.FirstOption;
import com.elbetec.merchant.config.Utility;
import com.elbetec.merchant.controller.ElbeTecCore;
import com.elbetec.merchant.helper.Constants;

public class CountryTest extends AppCompatActivity {
    @BindView(R.id.country)
    AppCompatSpinner country;
    @BindView(R.id.numberPhone)
    EditText numberPhone;
    @BindView(R.id.countryCode)
    TextView countryCode;
    @BindView(R.id.verify)
    Button verify;
    @BindView(com.google.android.gms.R.id.toolbar)
    Toolbar toolbar;

    Utility utility;

    ElbeTecCore elbeTecCore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_verification_test);
        // Binding must happen before the toolbar and spinner are used below, because those fields
        // stay null until it runs.
        ButterKnife.bind(this);
        utility = new Utility(this);
        elbeTecCore = new ElbeTecCore();
        toolbar.setNavigationIcon(R.mipmap.backwhite);
        toolbar.setTitle(getString(R.string.register));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(CountryTest.this, FirstOption.class);
                startActivity(i);
                overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
            }
        });

        country.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String selectedItem = adapterView.getItemAtPosition(i).toString();
                // For the three supported names and the placeholder entry, the label becomes "+"
                // plus the looked-up code. The null check leaves the label unchanged when no code
                // is found, instead of showing "+null". Any other entry only shows the
                // unsupported-country dialog and leaves the label as it was.
                if (selectedItem.equalsIgnoreCase("Uganda") || selectedItem.equalsIgnoreCase("Rwanda") || selectedItem.equalsIgnoreCase("Kenya")) {
                    if (Utility.getCountryCode(country.getSelectedItem().toString()) != null) {
                        countryCode.setText("+" + Utility.getCountryCode(country.getSelectedItem().toString()));
                    }
                } else if (selectedItem.equalsIgnoreCase("Please Select Country")) {
                    if (Utility.getCountryCode(country.getSelectedItem().toString()) != null) {
                        countryCode.setText("+" + Utility.getCountryCode(country.getSelectedItem().toString()));
                    }
                } else {
                    utility.DialogMessage(CountryTest.this, getString(R.string.uganda_rwanda_support));
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


    }

    @OnClick(R.id.verify)
    public void verify() {
        String number1 = numberPhone.getText().toString();
        // The checks run in order: empty number, then placeholder country, then number format.
        // Each failure shows one message and stops there.
        if (number1 == null || number1.isEmpty()) {
            utility.DialogMessage(this, "Phone number cannot be empty!");
        } else {
            if (country.getSelectedItem().toString().equalsIgnoreCase("Please Select Country")) {
                utility.DialogMessage(this, getString(R.string.select_country));
            } else {

                // The prefix is looked up again from the spinner, not read from the label. Spaces
                // are stripped so the user may type the number in groups. A null lookup would put
                // the text "null" at the front, which the pattern below rejects.
                String phone = Utility.getCountryCode(country.getSelectedItem().toString()) + number1;
                phone = phone.replaceAll(" ", "");
                // Accepts exactly twelve digits: one of the prefixes 256, 250 or 254, then a 3, 4
                // or 7, then any digit except 6, then seven more digits. Example: prefix 256 with
                // "772 123 456" gives 256772123456, which splits as 256, 7, 7, 2123456 and so
                // matches.
                if (!phone.matches("^((256)|(250)|(254))[347][012345789][0-9]\\d{6}$")) {
                    utility.DialogMessage(this, getString(R.string.number_format));
                } else {
                    PhoneShow(phone);
                    log("Phone Number " + phone);
                }

            }

        }
    }

    /**
     * Goes back to FirstOption with the reverse transition; this activity is not finished, so it
     * stays on the back stack.
     */
    @OnClick(R.id.previous)
    public void prev() {
        log("Previous");
        Intent i = new Intent(this, FirstOption.class);
        startActivity(i);
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
    }

    /**
     * Writes at error level under the class's simple name, so these messages still appear when
     * lower log levels are filtered out.
     */
    private void log(String message) {
        Log.e(this.getClass().getSimpleName(), message);
    }

    /**
     * Shows the normalized number for the user to check; cancelling only closes the dialog and
     * saves nothing.
     */
    private void PhoneShow(final String phone) {
        SweetAlertDialog pDialog = new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE);
        pDialog.setTitleText(phone)
                .setCancelText("No,cancel")
                .setConfirmText("Proceed")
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
                        // On confirm, the country name is stored and the number is saved under two
                        // keys. EnterSponsor is then started and this activity finishes, so
                        // pressing back does not return to the form.
                        pDialog.dismissWithAnimation();
                        log("Phone  " + phone);
                        utility.savePref(Constants.agent_country, country.getSelectedItem().toString());
                        log("Country :: " + country.getSelectedItem().toString());
                        utility.savePref(Constants.verifiedPhoneNumber, phone);
                        utility.savePref(Constants.merchant_phone_number, phone);
                        Intent i = new Intent(CountryTest.this, EnterSponsor.class);
                        startActivity(i);
                        finish();
                    }
                })
                .show();
    }

}

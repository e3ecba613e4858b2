/*
 * Drives a two-step voucher share for an agent. The subclass's layout supplies a phone field, an
 * amount field and a proceed button; a tap normalises the phone, checks it against a fixed pattern
 * and posts an initiate request. A successful reply stores a receipt id and opens a confirmation
 * popup, whose button leads to a PIN or password dialog depending on a stored preference. A
 * correct PIN or password sends the receipt id in a confirm request, and success returns to the
 * main screen. Contact picking, with its runtime permission, can fill the phone field.
 */
package com.elbetec.merchant.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.elbetec.merchant.R;
import com.elbetec.merchant.activities.MainBottomActivity;
import com.elbetec.merchant.activities.sendMoney.SendMoneyActivity;
import com.elbetec.merchant.config.Utility;
import com.elbetec.merchant.controller.ElbeTecCore;
import com.elbetec.merchant.helper.Constants;
import com.elbetec.merchant.helper.PinJanTracker;
import com.elbetec.merchant.model.ElbeTecModel;
import com.elbetec.merchant.model.Confirm_model;
import com.elbetec.merchant.model.CountryModel;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Subclasses must call InitializeShareUI from onCreateView before any handler here runs, since it
 * assigns utility and every view field the handlers read; send() is their hook for both the
 * keyboard Send action and the proceed tap.
 */
public abstract class ShareFragment extends Fragment {

    protected EditText mPhoneEdit;
    Button btnProceed;
    EditText amount;
    ElbeTecCore elbeTecCore;
    protected SparseArray<ArrayList<CountryModel>> mCountriesMap = new SparseArray<>();
    protected PhoneNumberUtil mPhoneNumberUtil = PhoneNumberUtil.getInstance();
    /**
     * Number that validate() parses; it needs a leading + and country code, because parsing passes
     * no default region.
     */
    protected String mLastEnteredPhone;
    Utility utility;
    /**
     * Receipt id from a successful initiate reply; the PIN and password dialogs refuse to confirm
     * while it is null or empty.
     */
    String receipt_id;
    Toolbar toolbarBack;
    ElbeTecModel elbeTecModel;
    /**
     * Wrong PIN entries counted across every PIN dialog this fragment instance opens; nothing here
     * resets it, so five misses in total log the user out even when spread over separate dialogs.
     */
    int clickcount = 0;

    private static final String TAG = "Share Voucher";
    /**
     * Both request codes equal 100; they never meet, because one is only checked in
     * onActivityResult and the other only in onRequestPermissionsResult.
     */
    private static final int PICK_CONTACT = 100;
    private static final int PERMISSIONS_REQUEST_READ_CONTACTS = 100;


    /**
     * Binds the phone, amount, proceed and toolbar views from the given root and wires their
     * listeners, so every other method depends on it having run first.
     */
    protected void InitializeShareUI(View root) {

        utility = new Utility(getActivity());
        mPhoneEdit = root.findViewById(R.id.phone);
        btnProceed = root.findViewById(R.id.btnProceed);
        amount = root.findViewById(R.id.amount);

        toolbarBack = root.findViewById(R.id.send_toolbar);
        toolbarBack.setNavigationIcon(R.drawable.backwhite);
        // The back arrow starts SendMoneyActivity without finishing the current activity, so this
        // screen stays on the back stack beneath it.
        toolbarBack.setOnClickListener(view -> {
            Intent back = new Intent(getActivity(), SendMoneyActivity.class);
            startActivity(back);
            getActivity().overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        });

        mPhoneEdit.setImeOptions(EditorInfo.IME_ACTION_SEND);
        mPhoneEdit.setImeActionLabel(getString(R.string.label_send), EditorInfo.IME_ACTION_SEND);
        // Only the Send action is consumed; returning false for any other action leaves the
        // editor's default handling in place.
        mPhoneEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    send();
                    return true;
                } else {
                    return false;
                }
            }
        });
        setOnClickListeners();


    }

    private void setOnClickListeners() {

        // send() runs first for the subclass's own feedback, but its result does not gate the
        // request; the checks below do. elbeTecCore is created here, and the later confirm call
        // relies on that.
        btnProceed.setOnClickListener(view -> {
            send();
            elbeTecCore = new ElbeTecCore();
            try {

                if (mPhoneEdit.getText().toString().isEmpty()) {
                    log("Phomr Number " + mPhoneEdit.getText().toString());
                    utility.DialogMessage(getActivity(), getString(R.string.phone_number));
                } else if (amount.getText().toString().isEmpty()) {
                    log("Enter amount is Empty " + amount.getText().toString());
                    utility.DialogMessage(getActivity(), getString(R.string.enter_amount));
                } else {


                    String country = utility.getPref(Constants.agent_country);
                    String COuntryCd = Utility.getCountryCode(country);
                    String countryCode = COuntryCd;
                    String clientPhone = mPhoneEdit.getText().toString();

                    // If Utility.getCountryCode returns "256", then "0712 345 678" becomes "256" +
                    // "712345678" = "256712345678". Input starting with 7 or 3 gets the code
                    // prepended whole; anything else, such as a number already beginning with the
                    // code, stays as typed. Spaces are stripped only in these two prefixed
                    // branches.
                    if (clientPhone.startsWith("0")) {
                        clientPhone = countryCode + mPhoneEdit.getText().toString().substring(1).replace(" ", "");
                    } else if (clientPhone.startsWith("7") || clientPhone.startsWith("3")) {
                        clientPhone = countryCode + mPhoneEdit.getText().toString().replace(" ", "");

                    }

                    // The pattern needs exactly 12 digits: one of the three listed three-digit
                    // prefixes, then 3, 4 or 7, then any digit but 6, then seven more digits.
                    // "256712345678" passes as 256, 7, 1, 2345678; a leading + or a leftover space
                    // fails it.
                    if (clientPhone.matches("^((256)|(250)|(254))[347][012345789][0-9]\\d{6}$")) {
                        // Integer.parseInt throws on a non-integer or out-of-range amount such as
                        // "12.5", which falls into the catch below and shows the empty-field
                        // message.
                        share_voucher_agent_initiate(clientPhone, Integer.parseInt(amount.getText().toString()), getActivity());
                    } else {
                        utility.DialogMessage(getActivity(), getString(R.string.check_number));

                    }

                }

            } catch (
                    Exception e) {
                log("Enter Something");
                utility.DialogMessage(getActivity(), getString(R.string.empty_field));
            }

        });
    }


    /*
  Validates the last entered phone number.
  @return the phone number in E.164 form if it is valid, or null
   */
    protected String validate() {
        // Parsing with a null region only succeeds for numbers in international form with a
        // leading +; otherwise the NumberParseException is swallowed and null comes back.
        // "+256712345678" yields '+', the country code 256 and the national number 712345678,
        // giving "+256712345678". A null region from getRegionCodeForNumber also makes the method
        // return null.
        String countryRegion = null;
        String e164 = null;

        if (mLastEnteredPhone != null) {
            try {
                Phonenumber.PhoneNumber phoneNumber = mPhoneNumberUtil.parse(mLastEnteredPhone, null);
                log("Phone Number :: " + mLastEnteredPhone);
                e164 = new StringBuilder(16).append('+').append(phoneNumber.getCountryCode()).append(phoneNumber.getNationalNumber()).toString();
                countryRegion = mPhoneNumberUtil.getRegionCodeForNumber(phoneNumber);

            } catch (NumberParseException ignored) {

            }
        }
        if (countryRegion != null) {
            log("Phone " + e164);

            log("Remove space : " + mPhoneEdit.getText().toString().replace(" ", ""));
        } else {
            return null;
        }
        return e164;
    }

    protected void hideKeyboard(View root) {
        // Using the view's own window token lets any view in the same window dismiss the keyboard.
        InputMethodManager im = (InputMethodManager) root.getContext().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        im.hideSoftInputFromWindow(root.getWindowToken(), 0);
    }

    protected void showKeyboard(View root) {
        InputMethodManager im = (InputMethodManager) root.getContext().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * Called by the keyboard Send action and at the start of every proceed tap.
     */
    protected abstract void send();

    /**
     * A null model shows nothing; an unsuccessful one shows the server's message. On success the
     * receipt id is stored before the popup opens, since the dialogs reached from it read that
     * field. An exception from a missing payload or user details is printed and leaves no popup.
     */
    private void statusReport(ElbeTecModel model, int amount) {

        if (model != null) {

            Log.e(TAG, "voucher status " + model.getSuccess());
            if (model.getSuccess()) {
                receipt_id = model.getPayloadModel().getReceipt_id();
                try {
                    confirmPopUp(model.getPayloadModel().getUser_details().getFirst_name() + " " + model.getPayloadModel().getUser_details().getLast_name(),
                            model.getPayloadModel().getUser_details().getUser_type(), amount);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {


                utility.DialogMessage(getActivity(), model.getMessage());

            }
        }
    }

    /**
     * On Android 6.0 and later without READ_CONTACTS, it requests the permission and returns; the
     * grant callback calls this method again, which then opens the contact picker. On earlier
     * versions, or once granted, it opens the picker straight away.
     */
    private void readContactNumber(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && getActivity().checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(
                    new String[]{Manifest.permission.READ_CONTACTS},
                    PERMISSIONS_REQUEST_READ_CONTACTS);
            //After this point you wait for callback in onRequestPermissionsResult(int, String[], int[]) overriden method
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            startActivityForResult(intent, PICK_CONTACT);

        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSIONS_REQUEST_READ_CONTACTS:
                // A grant re-enters readContactNumber, which now finds the permission held and
                // opens the picker; a denial only shows a toast.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    readContactNumber(getActivity());
                else
                    Toast.makeText(getActivity(), "Until you grant the permission, we canot display the names", Toast.LENGTH_SHORT).show();
                break;
        }
    }


    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);

        switch (reqCode) {
            case (PICK_CONTACT):
                if (resultCode == Activity.RESULT_OK) {

                    Uri contactData = data.getData();
                    // The activity manages this cursor's lifecycle, so it is not closed here,
                    // unlike the phone cursor below, which is closed by hand.
                    Cursor c = getActivity().managedQuery(contactData, null, null, null, null);
                    if (c.moveToFirst()) {
                        String name = c.getString(c.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME));
                        String id = c.getString(c.getColumnIndex(ContactsContract.Contacts._ID));
                        String hasNumber = c.getString(c.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));

                        String num = "";
                        // HAS_PHONE_NUMBER is "1" when the contact has a number; the loop
                        // overwrites num on each row, so a contact with several numbers fills in
                        // only the last one returned.
                        if (Integer.valueOf(hasNumber) == 1) {
                            Cursor numbers = getActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id, null, null);
                            while (numbers.moveToNext()) {
                                num = numbers.getString(numbers.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                            }
                            numbers.close();
                        }

                        // Every non-digit is dropped, so "+256 712-345-678" becomes
                        // "256712345678", which the proceed handler leaves unprefixed because it
                        // starts with 2. A contact without a number empties the field.
                        String phoneNumber = num.replaceAll("[^0-9]", "");
                        mPhoneEdit.setText(phoneNumber);

                    }
                }
                break;
        }
    }


    /**
     * Fills the confirm popup with the receiver's name, user type and amount; fees and balance are
     * hidden. The layout params widen the window to match the parent and are applied after show()
     * at the end.
     */
    private void confirmPopUp(String name, String user_type, int amount_confirm) {
        final Dialog popDial = new Dialog(getActivity());
        popDial.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popDial.setContentView(R.layout.instructions_dialog);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(popDial.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        Button confirm_btn = popDial.findViewById(R.id.confirm);
        TextView customername = popDial.findViewById(R.id.customerName);
        TextView paymentItem = popDial.findViewById(R.id.paymentItem);
        TextView textTitle = popDial.findViewById(R.id.textTitle);
        TextView balance = (TextView) popDial.findViewById(R.id.balance);
        TextView fees_txt = (TextView) popDial.findViewById(R.id.fees);
        TextView amount_confirm_txt = (TextView) popDial.findViewById(R.id.amount_entered);
        TextView amount_confirm_confirm_txt_value = (TextView) popDial.findViewById(R.id.amount);
        amount_confirm_confirm_txt_value.setText("" + amount_confirm + "");


        textTitle.setText("Confirm");
        customername.setText("Receiver Name: " + name);
        customername.setText("User: " + name);
        amount_confirm_txt.setText("Amount: ");

        balance.setVisibility(View.GONE);
        fees_txt.setVisibility(View.GONE);


        amount_confirm_txt.setVisibility(View.GONE);
        amount_confirm_confirm_txt_value.setVisibility(View.VISIBLE);
        amount_confirm_txt.setVisibility(View.VISIBLE);


        // "agent" is matched ignoring case and shown with a fixed label; any other user type is
        // shown as received.
        if (user_type.equalsIgnoreCase("agent"))

            paymentItem.setText(getString(R.string.receiver_agent));

        else
            paymentItem.setText("Receiver is: " + user_type);


        confirm_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popDial.dismiss();
                // A stored "yes", in any case, leads to the four-digit PIN dialog; any other value
                // leads to the password dialog.
                if (utility.getPref(Constants.my_setPin).equalsIgnoreCase("yes")) {
                    log("Pin Exist");
                    pinDialog();
                    Utility.logAmplitudeEvent("PIN_EXIST");
                } else {
                    log("no pin Exist");
                    passwordDialog();
                    Utility.logAmplitudeEvent("PIN_DOESNT_EXIST");
                }

            }
        });

        popDial.show();
        popDial.getWindow().setAttributes(lp);

    }

    /**
     * Validation fires only when the fourth digit arrives and compares, ignoring case, with the
     * saved PIN. A match with a receipt id dismisses the dialog and confirms; a match without one
     * keeps it open and only logs. A mismatch resets the input, shows the warnings and raises
     * clickcount: after the third miss the counter reads the counting label followed by 3, and the
     * fifth miss logs the user out instead.
     */
    private void pinDialog() {
        final Dialog popDial = new Dialog(getActivity());
        popDial.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popDial.setContentView(R.layout.pin_dialog);

        final TextView wrongpin = (TextView) popDial.findViewById(R.id.wrongpin_txt);
        final TextView counting = (TextView) popDial.findViewById(R.id.start_counting);
        final TextView warmingcount = (TextView) popDial.findViewById(R.id.warningCount);
        final TextView pinOk = (TextView) popDial.findViewById(R.id.enter_pin);
        final PinJanTracker mpinPass = (PinJanTracker) popDial.findViewById(R.id.pin_code_view);

        mpinPass.setKeyTextColor(R.color.black_shade);
        mpinPass.setEmptyDrawable(R.drawable.empty_dot);
        mpinPass.setFilledDrawable(R.drawable.filled_dot);
        mpinPass.setOnTextChangeListener(new PinJanTracker.TextChangeListener() {

            @Override
            public void onTextChanged(String text) {
                if (text.length() == 4) {
                    //do validation
                    if (text.equalsIgnoreCase(utility.getPref(Constants.my_save_pin))) {

                        if (receipt_id != null && !receipt_id.isEmpty()) {
                            popDial.dismiss();
                            confirm_share_voucher_agent(receipt_id, getActivity());
                        } else {
                            Log.e(TAG, "receipt id " + receipt_id);
                        }
                    } else {
                        mpinPass.reset();
                        counting.setVisibility(View.VISIBLE);
                        wrongpin.setVisibility(View.VISIBLE);
                        pinOk.setVisibility(View.GONE);
                        warmingcount.setVisibility(View.VISIBLE);
                        clickcount++;
                        if (clickcount == 5) {
                            utility.logoutUser();
                        } else {
                            warmingcount.setText(getString(R.string.warming_count));
                            counting.setText(getString(R.string.counting) + clickcount);
                        }

                    }
                }

            }
        });

        popDial.show();
        // Sets the host activity's window, not the dialog's, to keep the soft keyboard hidden.
        getActivity().getWindow().
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * Unlike the PIN dialog, failed attempts here are not counted. Proceed needs a non-empty entry
     * exactly equal to the stored agent password; a wrong entry shows an error and stays open, and
     * a missing receipt id shows its own error without dismissing.
     */
    private void passwordDialog() {
        final Dialog popDial = new Dialog(getActivity());
        popDial.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popDial.setContentView(R.layout.password_dialog);

        Button proceed_pass = (Button) popDial.findViewById(R.id.cancel_btn);
        Button proceed_btn = (Button) popDial.findViewById(R.id.proceed);
        TextView errorMsg = (TextView) popDial.findViewById(R.id.errorMsg);
        EditText enterPassword = (EditText) popDial.findViewById(R.id.password);
        enterPassword.requestFocus();


        // Despite its variable name, this is the cancel button and only closes the dialog.
        proceed_pass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popDial.dismiss();
            }
        });

        proceed_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!enterPassword.getText().toString().isEmpty() && enterPassword.getText().toString().equals(utility.getPref(Constants.agent_password))) {
                    if (receipt_id != null && !receipt_id.isEmpty()) {
                        popDial.dismiss();
                        confirm_share_voucher_agent(receipt_id, getActivity());
                    } else {
                        errorMsg.setText(R.string.null_id);
                        Log.e(TAG, "receipt id " + receipt_id);

                    }
                } else {
                    errorMsg.setText(R.string.valid_password);
                    Utility.logAmplitudeEvent("INVALID_PASSWORD");

                }

            }
        });

        popDial.show();
        getActivity().getWindow().
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }


    private void pinDialogold() {
        final Dialog popDial = new Dialog(getActivity());
        popDial.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popDial.setContentView(R.layout.pin_dialog);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(popDial.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        Button proceed_btn = (Button) popDial.findViewById(R.id.proceed);
        TextView errorMsg = (TextView) popDial.findViewById(R.id.errorMsg);
        EditText enterPassword = (EditText) popDial.findViewById(R.id.pin);

        proceed_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!enterPassword.getText().toString().isEmpty() && enterPassword.getText().toString().equals(utility.getPref(Constants.agent_password))) {
                    if (receipt_id != null && !receipt_id.isEmpty()) {
                        popDial.dismiss();
                        confirm_share_voucher_agent(receipt_id, getActivity());
                    } else {
                        Log.e(TAG, "receipt id " + receipt_id);
                        errorMsg.setText(R.string.null_id);
                    }
                } else {
                    errorMsg.setText(R.string.valid_password);
                }

            }
        });

        popDial.show();
        popDial.getWindow().setAttributes(lp);
    }

    /**
     * First step: authenticates with the stored agent phone and password and posts the normalised
     * phone and amount. The progress dialog cannot be cancelled, so it stays until one of the
     * callbacks dismisses it. A non-2xx reply and a transport failure show the same connection
     * error, while a 2xx body goes to statusReport along with the amount so the popup can echo it.
     */
    private void share_voucher_agent_initiate(String clientPhone, int amount, Context context) {
        Log.d(TAG, "phone number user " + utility.getPref(Constants.agent_phone_number));
        log("=============== AGENT SHARE ==============");
        Utility.logAmplitudeEvent("AGENT_SHARE");

        Call<ElbeTecModel> callback = elbeTecCore.getElbeTecServiceWithAuth(context, utility.getPref(Constants.agent_phone_number), utility.getPref(
                Constants.agent_password)).share_voucher_agent_initiate((new ElbeTecModel(clientPhone, amount)));

        final SweetAlertDialog pDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE).setTitleText(getString(R.string.sending_voucher));
        pDialog.show();
        pDialog.setCancelable(false);

        callback.enqueue(new Callback<ElbeTecModel>() {
            @Override
            public void onResponse(Call<ElbeTecModel> call, Response<ElbeTecModel> response) {
                pDialog.dismiss();
                if (response.isSuccessful()) {
                    // Kept in a field as well as passed on; a null body reaches statusReport,
                    // which then shows nothing.
                    elbeTecModel = response.body();
                    statusReport(elbeTecModel, amount);
                } else {
                    utility.MessageErrorServer(getActivity(), getString(R.string.err_connection));
                }
            }

            @Override
            public void onFailure(Call<ElbeTecModel> call, Throwable t) {
                pDialog.dismiss();
                utility.MessageErrorServer(getActivity(), getString(R.string.err_connection));

            }
        });
    }

    /**
     * Second step: sends only the receipt id, with the same stored credentials, through the
     * elbeTecCore that the proceed tap created, so it can only follow a completed initiate. A body
     * with success false shows the server's message; a non-2xx reply or a failure shows the
     * connection error.
     */
    private void confirm_share_voucher_agent(String receipt_id, Context context) {
        Log.d(TAG, "phone number user " + utility.getPref(Constants.agent_phone_number));

        Call<ElbeTecModel> callback = elbeTecCore.getElbeTecServiceWithAuth(context, utility.getPref(Constants.agent_phone_number), utility.getPref(
                Constants.agent_password)).share_voucher_agent_confirm((new Confirm_model(receipt_id)));

        final SweetAlertDialog pDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE).setTitleText(getString(R.string.confirm_voucher));
        pDialog.show();
        pDialog.setCancelable(false);

        callback.enqueue(new Callback<ElbeTecModel>() {
            @Override
            public void onResponse(Call<ElbeTecModel> call, Response<ElbeTecModel> response) {
                pDialog.dismiss();
                Log.e(TAG, "response share voucher " + response.body() + " " + response.message());
                if (response.isSuccessful()) {

                    if (response.body().getSuccess()) {

                        new SweetAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE)
                                .setTitleText(getString(R.string.success_sent))
                                .setContentText(getString(R.string.voucher_sent))
                                .setConfirmText(getString(R.string.ok))
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        // OK on the success dialog opens the main screen and
                                        // finishes the host activity, so Back does not return to
                                        // the share flow.
                                        Intent next = new Intent(getActivity(), MainBottomActivity.class);
                                        startActivity(next);
                                        getActivity().overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
                                        getActivity().finish();
                                    }
                                })
                                .show();
                        log("ooooooooooooooo");


                    } else {
                        utility.DialogMessage(context, response.body().getMessage());
                    }
                } else {
                    utility.MessageErrorServer(context, getString(R.string.err_connection));
                }
            }

            @Override
            public void onFailure(Call<ElbeTecModel> call, Throwable t) {
                pDialog.dismiss();
                t.printStackTrace();
                utility.MessageErrorServer(context, getString(R.string.err_connection));

            }
        });
    }

    /**
     * Tags with the runtime subclass's simple name, so entries from VerifyVoucherFragment appear
     * under "VerifyVoucherFragment".
     */
    void log(String msg) {
        Log.e(getClass().getSimpleName(), msg);
    }


}

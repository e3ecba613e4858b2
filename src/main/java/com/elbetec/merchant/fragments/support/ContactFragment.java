/*
 * Builds the support contact screen and turns taps into outgoing intents. onCreateView inflates
 * the layout, binds views through ButterKnife and fills the address, two phone numbers and the
 * support email from string resources. Taps open an email chooser, web pages, a messenger chat or
 * a direct phone call. On API 23 and above a call may first need CALL_PHONE, so
 * callPermission_uganda parks the tapped view id in pendingCallId and onRequestPermissionsResult
 * re-enters it once the permission is granted.
 */
package com.elbetec.merchant.fragments.support;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.elbetec.merchant.R;
import com.elbetec.merchant.config.Utility;

public class ContactFragment extends Fragment {
    //for call intent
    private static final int PERMISSIONS_REQUEST_PHONE_CALL = 100;
    /**
     * The only permission requested, so its result is at index 0 of grantResults.
     */
    private static String[] PERMISSIONS_PHONECALL = {Manifest.permission.CALL_PHONE};
    @BindView(R.id.address_location)
    TextView address_location;
    @BindView(R.id.mtn_number)
    TextView mtn_number;
    @BindView(R.id.airtel)
    TextView airtel;
    @BindView(R.id.support_email)
    TextView support_email;
    @BindView(R.id.website)
    LinearLayout website;
    @BindView(R.id.mtn_phone_open)
    LinearLayout mtn_phone_open;
    @BindView(R.id.airtel_number)
    LinearLayout airtel_number;
    @BindView(R.id.location_open)
    LinearLayout location_open;
    @BindView(R.id.faqs)
    LinearLayout faqs;
    @BindView(R.id.whatsapp)
    LinearLayout whatsapp;
    Utility utility;
    // view id of the call waiting for the phone permission
    private int pendingCallId;
    /**
     * Handle from ButterKnife.bind; its unbind nulls the bound fields and detaches the click
     * listeners.
     */
    private Unbinder unbinder;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contact, container, false);
        // Binding must come before intialiseviews, which writes to the bound TextViews that are
        // null until now.
        unbinder = ButterKnife.bind(this, view);
        intialiseviews(view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset keep unbind from running twice, since a second call throws once
        // bindings are cleared.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    private void intialiseviews(View view) {
        // onRequestPermissionsResult later uses this Utility for the denial dialog, so that
        // callback depends on onCreateView having run.
        utility = new Utility(getActivity());

        address_location.setText(R.string.office);
        mtn_number.setText(R.string.ug_mtn_number);
        airtel.setText(R.string.ug_airtel_number);
        support_email.setText(R.string.email_support);
    }

    @OnClick(R.id.email)
    public void email() {
        log("Send Email");
        // The mailto URI carries email_support as recipient, EXTRA_EMAIL adds email_address, and
        // the subject and body start empty.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", getString(R.string.email_support), null));
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.email_address)});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "");
        startActivity(Intent.createChooser(emailIntent, getString(R.string.emailus)));
    }

    @OnClick(R.id.airtel_number)
    public void airtel() {
        log("airtel " + R.id.airtel_number);
        // Each phone row passes its own view id so callPermission_uganda can choose which number
        // to dial.
        callPermission_uganda(R.id.airtel_number);

    }

    @OnClick(R.id.mtn_phone_open)
    public void mtn() {
        log("Mtn " + R.id.mtn_phone_open);

        callPermission_uganda(R.id.mtn_phone_open);
    }


    @OnClick(R.id.website)
    public void website() {

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.website_url)));
        getActivity().startActivity(intent);
    }

    @OnClick(R.id.faqs)
    public void faqs() {

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.faqs_web)));
        getActivity().startActivity(intent);
    }

    @OnClick(R.id.whatsapp)
    void whatsapp() {
        // The literal goes through openWhatsApp's cleaning, which would also cope with spaces or a
        // leading '+'.
        openWhatsApp("256700000000");

    }


    private void openWhatsApp(String smsNumber) {
        try {
            smsNumber = smsNumber.replace(" ", "").replace("+", "");

            Intent sendIntent = new Intent("android.intent.action.MAIN");
            sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
            // stripSeparators removes remaining dialing separators such as '-' or '(' that the two
            // replace calls leave behind.
            sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(smsNumber) + "@s.whatsapp.net");
            startActivity(Intent.createChooser(sendIntent, "Compartir en").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception e) {
            Log.e("WS", "ERROR_OPEN_MESSANGER" + e.toString());
        }
    }


    /**
     * Dials the number for the tapped row with ACTION_CALL, or first asks for CALL_PHONE and
     * returns; after a grant onRequestPermissionsResult calls this method again with the same id,
     * and the permission check then passes.
     */
    private void callPermission_uganda(int id) {

        log("id " + id);
        // Below API 23 CALL_PHONE is granted at install time, so the runtime check only applies
        // from M onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getActivity().checkSelfPermission(android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                // Store the tapped row and stop here; the call proceeds only from
                // onRequestPermissionsResult.
                pendingCallId = id;
                requestPermissions(PERMISSIONS_PHONECALL, PERMISSIONS_REQUEST_PHONE_CALL);
                return;
            }
        }
        String airtelNumber = null;
        String mtnNumber = null;
        // Resolves the number first; for any other id both stay null and the second switch just
        // logs its default branch.
        switch (id) {
            case R.id.airtel_number:
                airtelNumber = getString(R.string.ug_airtel_number);
                break;
            case R.id.mtn_phone_open:
                mtnNumber = getString(R.string.ug_mtn_number);
                break;
        }
        try {
            switch (id) {
                case R.id.airtel_number:
                    log("Airtel");
                    log("call Number " + airtelNumber);
                    // ACTION_CALL places the call without a dialer confirmation, which is why
                    // CALL_PHONE must be held beforehand.
                    startActivity(new Intent(Intent.ACTION_CALL, Uri.fromParts("tel", airtelNumber, null)));

                    break;
                case R.id.mtn_phone_open:
                    log("Mtn");
                    log("call Number " + mtnNumber);

                    startActivity(new Intent(Intent.ACTION_CALL, Uri.fromParts("tel", mtnNumber, null)));

                    break;
                default:
                    log("mmmm");
            }
        } catch (ActivityNotFoundException e) {
            log("Activity Not Found");
        }

    }

    //for call intent

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        if (requestCode == PERMISSIONS_REQUEST_PHONE_CALL) {
            // An empty grantResults, as when the request is interrupted, is handled the same as a
            // denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callPermission_uganda(pendingCallId);
            } else {
                utility.DialogMessage(getActivity(), "Sorry!!! Permission Denied");
            }
        }
    }

    private void log(String s) {
        // Verbose entries are tagged with the runtime class's simple name.
        Log.v(getClass().getSimpleName(), s);
    }
}

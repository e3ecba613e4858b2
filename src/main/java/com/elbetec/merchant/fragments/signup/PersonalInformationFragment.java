/*
 * Collects the merchant's personal details, checks that the required fields are filled, saves them
 * to preferences and asks the host RegisterAsAMerchant to show item 1. Tapping the date field
 * opens DatePickerFragment, which writes the chosen date back into that same field and saves the
 * birth date itself. nextToAccoun checks the fields in a fixed order and shows a dialog for the
 * first empty one only. Middle name is never checked, so it may be empty.
 */
package com.elbetec.merchant.fragments.signup;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elbetec.merchant.R;
import com.elbetec.merchant.activities.ui.signup.RegisterAsAMerchant;
import com.elbetec.merchant.config.Utility;
import com.elbetec.merchant.helper.Constants;

public class PersonalInformationFragment extends Fragment {


    @BindView(R.id.first_name)
    EditText first_name;
    @BindView(R.id.middle_name)
    EditText middle_name;
    @BindView(R.id.last_name)
    EditText last_name;
    @BindView(R.id.city)
    EditText city;
    @BindView(R.id.select_date)
    EditText selectDate;
    @BindView(R.id.national_id_number)
    EditText national_id_number;
    @BindView(R.id.merchant_address)
    EditText merchant_address;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;


    /**
     * First character of the checked radio button's label, set in onValidationSucceeded.
     */
    String gender;

    Utility utility;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_personal_information, container, false);
        // Created before binding, because every click handler uses it.
        utility = new Utility(getActivity());
        ButterKnife.bind(this, rootView);

        return rootView;
    }


    /**
     * Uses the platform fragment manager because DatePickerFragment extends
     * android.app.DialogFragment, not the androidx one.
     */
    @OnClick(R.id.select_date)
    public void select() {
        DialogFragment datePicker = new DatePickerFragment();
        FragmentManager material = this.getActivity().getFragmentManager();
        datePicker.show(material, "Date Picker");

    }

    @OnClick(R.id.nextToAccountInfo)
    public void nextToAccoun() {

        // Tests the raw text with isEmpty, so a field holding only spaces counts as filled.
        if (first_name.getText().toString().isEmpty()) {
            utility.DialogMessage(getActivity(), getString(R.string.enter_first_name));
            msg("Enter Fristname " + first_name.getText().toString());
        } else if (last_name.getText().toString().isEmpty()) {
            msg("Enter LastName " + last_name.getText().toString().isEmpty());
            utility.DialogMessage(getActivity(), getString(R.string.enter_last_name));
        }
        else if (city.getText().toString().isEmpty()) {
            utility.DialogMessage(getActivity(), getString(R.string.enter_city));
        }else if (radioGroup.getCheckedRadioButtonId() == -1) {
            msg("Select Gender : "+radioGroup);
            utility.DialogMessage(getActivity(), getString(R.string.select_gender));
        }
        else if (selectDate.getText().toString().isEmpty()) {
            utility.DialogMessage(getActivity(), getString(R.string.enter_date_of_birth));
        } else if (national_id_number.getText().toString().isEmpty()) {
            utility.DialogMessage(getActivity(), getString(R.string.enter_nextkin_name));
            msg("Next Kin Name");
        }
        else if (merchant_address.getText().toString().isEmpty()) {
            utility.DialogMessage(getActivity(), getString(R.string.enter_your_address));
        } else {
            onValidationSucceeded();
        }

    }


    /**
     * Requires a checked radio button, which nextToAccoun ensures before calling it. The cast
     * below also requires the host activity to be RegisterAsAMerchant.
     */
    public void onValidationSucceeded() {

        int countId = radioGroup.getCheckedRadioButtonId();
        // Maps the checked id to its child index and back to the RadioButton. A label starting
        // with "F" saves gender "F".
        View rb = radioGroup.findViewById(countId);
        int radioId = radioGroup.indexOfChild(rb);
        RadioButton btn = (RadioButton) radioGroup.getChildAt(radioId);


        String seletedGender = String.valueOf(btn.getText().charAt(0));
        gender = seletedGender;


        utility.savePref(Constants.agent_city, city.getText().toString());

        utility.savePref(Constants.first_name, first_name.getText().toString());
        utility.savePref((Constants.middle_name), middle_name.getText().toString());
        utility.savePref(Constants.last_name, last_name.getText().toString());
        utility.savePref(Constants.national_id_number, national_id_number.getText().toString());
        utility.savePref(Constants.agent_gender, gender);
        utility.savePref(Constants.merchant_address, merchant_address.getText().toString());

        // Logs the birth date that DatePickerFragment saved earlier, then calls setCurrentItem(1,
        // true) on the host.
        msg("Date Shared : " + utility.getPref(Constants.agent_dob));
        ((RegisterAsAMerchant) getActivity()).setCurrentItem(1, true);
    }


    /**
     * Logs at error level, tagged with the class's simple name.
     */
    private void msg(String msg) {
        Log.e(getClass().getSimpleName(), msg);
    }
}

/*
 * Reads the agent's phone number and password from the app preferences once, in the constructor;
 * an instance keeps those values even if the preferences change later.
 */
package com.elbetec.merchant.model;

import android.content.Context;

import com.elbetec.merchant.config.Utility;
import com.elbetec.merchant.helper.Constants;

/**
 * The saved agent credentials.
 */
public class PhoneNumberAndPassword {

    private final String phoneNumber;
    private final String password;

    public PhoneNumberAndPassword(Context context) {
        Utility utility = new Utility(context);
        this.phoneNumber = utility.getPref(Constants.agent_phone_number);
        this.password = utility.getPref(Constants.agent_password);
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPassword() {
        return password;
    }
}

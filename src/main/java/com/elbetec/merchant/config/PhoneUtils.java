package com.elbetec.merchant.config;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;

public class PhoneUtils {

    /**
     * The device's country as an upper-case ISO region ("UG"): the SIM's country, else the
     * network's, else the locale's.
     */
    public static String getCountryRegionFromPhone(Context context) {
        String region = null;
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            region = tm.getSimCountryIso();
            if (TextUtils.isEmpty(region)) {
                region = tm.getNetworkCountryIso();
            }
        }
        if (TextUtils.isEmpty(region)) {
            region = context.getResources().getConfiguration().locale.getCountry();
        }
        return region.toUpperCase(Locale.US);
    }
}

package com.elbetec.merchant.model;

import android.content.Context;

import java.util.Locale;

/**
 * One line of assets/countries.dat: "name,iso,code[,priority]", e.g. "Uganda,ug,256". num is the
 * line index; the flag is the drawable named "f" + num in three digits (f000, f001, ...), 0 when
 * there is none. Among countries sharing a calling code, priority 0 is the main one.
 */
public class CountryModel {

    private final String name;
    private final int countryCode;
    private final String countryCodeStr;
    private int priority;
    private final int resId;
    private final int num;

    public CountryModel(Context context, String line, int num) {
        String[] data = line.split(",");
        this.num = num;
        this.name = data[0].trim();
        this.countryCode = Integer.parseInt(data[2].trim());
        this.countryCodeStr = "+" + countryCode;
        if (data.length > 3) {
            this.priority = Integer.parseInt(data[3].trim());
        }
        Context app = context.getApplicationContext();
        this.resId = app.getResources().getIdentifier(String.format(Locale.US, "f%03d", num), "drawable", app.getPackageName());
    }

    public String getName() {
        return name;
    }

    public int getCountryCode() {
        return countryCode;
    }

    public String getCountryCodeStr() {
        return countryCodeStr;
    }

    public int getPriority() {
        return priority;
    }

    public int getResId() {
        return resId;
    }

    public int getNum() {
        return num;
    }
}

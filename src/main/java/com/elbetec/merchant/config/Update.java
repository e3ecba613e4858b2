package com.elbetec.merchant.config;

/**
 * The update JSON that AppVerUpdater reads, with the version names the login payload also uses:
 * {"version_code_current": "141", "version_code_min": "100", "version_name": "1.0.141",
 * "update_info": "...", "update_date": "2024-01-15", "url": "https://.../merchant.apk"}.
 * The version codes are strings holding whole numbers.
 */
public class Update {

    private String version_code_current;
    private String version_code_min;
    private String version_name;
    private String update_info;
    private String update_date;
    private String url;

    public String getVersion_code_current() {
        return version_code_current;
    }

    public String getVersion_name() {
        return version_name;
    }

    public String getUpdate_info() {
        return update_info;
    }

    public String getUrl() {
        return url;
    }

    /**
     * version_code_current as a number; -1 when missing or not a number.
     */
    public int getCurrentVersionCode() {
        return toInt(version_code_current);
    }

    /**
     * version_code_min as a number; -1 when missing or not a number.
     */
    public int getMinVersionCode() {
        return toInt(version_code_min);
    }

    private static int toInt(String value) {
        if (value == null) {
            return -1;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}

/*
 * Shared string keys for stored preferences, the values that mark checkout rows and one Intent
 * extra name. The static counter clickcount is the only mutable member, so its value is shared by
 * all code in the process that uses it.
 */
package com.elbetec.merchant.helper;

/**
 * Preference keys (read and written through Utility), the Realm values for the checkout rows and
 * the Intent extra for the payment code. Each key is its own name, so a value saved under a
 * literal such as "customer_phone_number" is read back under the constant.
 */
public class Constants {

    /**
     * Keys for the agent profile; changing a string orphans any value already stored under the old
     * one.
     */
    public static final String agent_phone_number = "agent_phone_number";
    public static final String agent_password = "agent_password";
    public static final String agent_country = "agent_country";
    public static final String agent_city = "agent_city";
    public static final String agent_dob = "agent_dob";
    public static final String agent_email = "agent_email";
    public static final String agent_gender = "agent_gender";
    public static final String agent_kin_phone_number = "agent_kin_phone_number";
    public static final String agent_kin_relationShip = "agent_kin_relationShip";
    public static final String agent_reg_complete = "agent_reg_complete";
    /**
     * Customer keys are separate from the agent keys, so both roles can store a phone number
     * without clashing.
     */
    public static final String customer_phone_number = "customer_phone_number";
    public static final String customer_password = "customer_password";
    public static final String customer_email = "customer_email";
    public static final String customer_agent_phone_number = "customer_agent_phone_number";
    public static final String parent_phone_number = "parent_phone_number";
    /**
     * merchant_number and merchant_phone_number are two distinct keys.
     */
    public static final String merchant_number = "merchant_number";
    public static final String merchant_phone_number = "merchant_phone_number";
    public static final String merchant_address = "merchant_address";
    public static final String first_name = "first_name";
    public static final String middle_name = "middle_name";
    public static final String last_name = "last_name";
    public static final String national_id_number = "national_id_number";
    public static final String referalCode = "referalCode";
    /**
     * The only constant whose string differs from its name: the stored key is "saveUUID", not
     * "uuid".
     */
    public static final String uuid = "saveUUID";
    /**
     * The verified* name keys are separate from first_name and last_name, so both name pairs can
     * be held at once.
     */
    public static final String verifiedPhoneNumber = "verifiedPhoneNumber";
    public static final String verifiedFirstName = "verifiedFirstName";
    public static final String verifiedLastName = "verifiedLastName";
    public static final String milli_second_saved = "milli_second_saved";
    public static final String isAgent = "isAgent";
    public static final String isWaitingConfirm = "isWaitingConfirm";
    public static final String loggedIn = "loggedIn";
    /**
     * Three separate PIN keys; a value stored under one is not seen under another.
     */
    public static final String my_setPin = "my_setPin";
    public static final String my_save_pin = "my_save_pin";
    public static final String confirm_my_pin = "confirm_my_pin";
    /**
     * month and year are bare words, so any code that writes the same literal shares the entry.
     */
    public static final String month = "month";
    public static final String year = "year";
    public static final String smile_Subscription = "smile_Subscription";
    public static final String reffered_customer_primary = "reffered_customer_primary";

    // boolean preferences (savePrefBoolean / getPrefBoolean)
    public static final String isPinAlreadySet = "isPinAlreadySet";
    public static final String is_attendant = "is_attendant";
    public static final String is_community_member = "is_community_member";
    public static final String is_syncing = "is_syncing";
    public static final String completed_pos_signup = "completed_pos_signup";

    // Realm values of the checkout rows (ItemSalesModel category/itemName)
    public static final String checkout = "checkout";
    /**
     * Stored in the rows themselves next to checkout, unlike the preference keys above.
     */
    public static final String discount = "discount";

    // Intent extra
    public static final String payment_code = "payment_code";

    // wrong PIN entries in the PIN dialogs
    public static int clickcount = 0;
}

package com.elbetec.merchant.model;

/**
 * The receiver of a voucher as send_voucher/initiate describes them (payload.user_details).
 */
public class UserDetailsModel {

    public String first_name;
    public String last_name;
    public String user_type;

    public String getFirst_name() {
        return first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public String getUser_type() {
        return user_type;
    }
}

package com.elbetec.merchant.model;

/**
 * The mobile-money number and the code that the SMS sent to it carried.
 */
public class ConfirmSmsMTNModel {

    public String phone_number;
    public String code;

    public ConfirmSmsMTNModel(String phone_number, String code) {
        this.phone_number = phone_number;
        this.code = code;
    }
}

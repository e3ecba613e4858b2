package com.elbetec.merchant.model;

/**
 * Asks the backend to send a verification SMS to a mobile-money number.
 */
public class VerifyPhoneModel {

    public String phone_number;

    public VerifyPhoneModel(String phone_number) {
        this.phone_number = phone_number;
    }
}

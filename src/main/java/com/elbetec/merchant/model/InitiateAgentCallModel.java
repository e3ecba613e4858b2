package com.elbetec.merchant.model;

/**
 * Sign-up of a new merchant: the details collected on the sign-up screens, the mobile-money number
 * that pays the starter stock (payment_phone_number), the push token (notify_id) and the Firebase
 * user id (uuid).
 */
public class InitiateAgentCallModel {

    public String first_name;
    public String payment_phone_number;
    public String national_id;
    public String address;
    public String email;
    public long date_of_birth;
    public String last_name;
    public String phone_number;
    public String referral;
    public String gender;
    public String password;
    public String country;
    public String notify_id;
    public String uuid;

    public InitiateAgentCallModel(String first_name, String payment_phone_number, String national_id,
                                  String address, String email, long date_of_birth, String last_name, String phone_number,
                                  String referral, String gender, String password, String country,
                                  String notify_id, String uuid) {
        this.first_name = first_name;
        this.payment_phone_number = payment_phone_number;
        this.national_id = national_id;
        this.address = address;
        this.email = email;
        this.date_of_birth = date_of_birth;
        this.last_name = last_name;
        this.phone_number = phone_number;
        this.referral = referral;
        this.gender = gender;
        this.password = password;
        this.country = country;
        this.notify_id = notify_id;
        this.uuid = uuid;
    }
}

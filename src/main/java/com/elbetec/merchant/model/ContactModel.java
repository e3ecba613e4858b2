/*
 * Holds a contact's name and phone number, set by the constructor and read back through the two
 * getters.
 */
package com.elbetec.merchant.model;

/**
 * One phone number of a device contact.
 */
public class ContactModel {

    public String name;
    public String phone_number;

    public ContactModel(String name, String phone_number) {
        this.name = name;
        this.phone_number = phone_number;
    }

    public String getName() {
        return name;
    }

    public String getPhone_number() {
        return phone_number;
    }
}

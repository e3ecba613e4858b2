package com.elbetec.merchant.model;

import java.util.ArrayList;

/**
 * Body of merchant_contacts: the device contacts, as Utility.getContactList reads them.
 */
public class MerchantContactsModel {

    public ArrayList<ContactModel> contacts;

    public MerchantContactsModel(ArrayList<ContactModel> contacts) {
        this.contacts = contacts;
    }
}

/*
 * Public-field holder for a business registration reply: business details, message, success flag
 * and a list of Payload entries.
 */
package com.elbetec.merchant.model.posmodel;

import com.elbetec.merchant.model.Payload;

import java.util.ArrayList;

public class PosRegModel {
    public String business_category;
    public String business_name;
    public String item_number;
    public String message;
    /**
     * Boxed, so it can be null when no value was set.
     */
    public Boolean success;
    public ArrayList<Payload> reponse_business;
}

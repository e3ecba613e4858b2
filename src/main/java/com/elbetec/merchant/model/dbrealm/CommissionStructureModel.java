/*
 * Plain holder pairing a commission string with a service string; it does not extend RealmObject.
 */
package com.elbetec.merchant.model.dbrealm;

public class CommissionStructureModel {
    public String commission;
    public String service;
}

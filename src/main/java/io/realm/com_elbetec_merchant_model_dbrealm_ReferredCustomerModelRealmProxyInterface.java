/*
 * Pairs a getter and a setter for four String fields: a first and last name, the customer's phone
 * number, and the phone number of the customer who referred them. Each value may be null, and no
 * field here is typed as a key.
 */
package io.realm;

public interface com_elbetec_merchant_model_dbrealm_ReferredCustomerModelRealmProxyInterface {
    public String realmGet$first_name();
    public void realmSet$first_name(String value);
    public String realmGet$last_name();
    public void realmSet$last_name(String value);
    public String realmGet$customer_phone_number();
    public void realmSet$customer_phone_number(String value);
    public String realmGet$referring_customer_phone_number();
    public void realmSet$referring_customer_phone_number(String value);
}

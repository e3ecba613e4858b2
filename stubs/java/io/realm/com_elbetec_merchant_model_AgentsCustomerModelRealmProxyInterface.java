// Stand-in for the accessor interface that Realm's annotation processor generates for
// AgentsCustomerModel (not checked in; Realm is replaced by an in-memory store): the accessors
// that the checked-in AgentsCustomerModel proxy implements.
package io.realm;

public interface com_elbetec_merchant_model_AgentsCustomerModelRealmProxyInterface {
    public String realmGet$agent_phone_number();
    public void realmSet$agent_phone_number(String value);
    public String realmGet$customer_phone_number();
    public void realmSet$customer_phone_number(String value);
    public String realmGet$first_name();
    public void realmSet$first_name(String value);
    public int realmGet$agent_level();
    public void realmSet$agent_level(int value);
    public String realmGet$last_name();
    public void realmSet$last_name(String value);
}

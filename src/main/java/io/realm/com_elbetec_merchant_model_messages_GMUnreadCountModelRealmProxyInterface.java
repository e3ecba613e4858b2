package io.realm;

/**
 * Pairs a getter and a setter for a String category and an int count stored with it.
 */
public interface com_elbetec_merchant_model_messages_GMUnreadCountModelRealmProxyInterface {
    public String realmGet$category();
    public void realmSet$category(String value);
    public int realmGet$count();
    public void realmSet$count(int value);
}

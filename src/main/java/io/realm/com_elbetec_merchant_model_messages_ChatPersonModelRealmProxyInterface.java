package io.realm;

/**
 * Pairs a getter and a setter for each field of a stored chat contact. The fields are a String
 * phoneNumber, the two names, userType and profilePic, and the int fields color, level and count.
 * Realm routes reads and writes of a managed object's fields through these accessors.
 */
public interface com_elbetec_merchant_model_messages_ChatPersonModelRealmProxyInterface {
    public String realmGet$phoneNumber();
    public void realmSet$phoneNumber(String value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$userType();
    public void realmSet$userType(String value);
    /**
     * The fields color, level and count are primitive ints, so they are never null, while any
     * String field may be.
     */
    public int realmGet$color();
    public void realmSet$color(int value);
    public int realmGet$level();
    public void realmSet$level(int value);
    public int realmGet$count();
    public void realmSet$count(int value);
    public String realmGet$profilePic();
    public void realmSet$profilePic(String value);
}

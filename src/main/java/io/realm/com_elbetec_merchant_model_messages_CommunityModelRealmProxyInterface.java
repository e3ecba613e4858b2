package io.realm;

/**
 * Pairs a getter and a setter for each field of a stored community entry. It has the same
 * phoneNumber, name, userType, color, level and profilePic fields as the chat contact record, but
 * a String from in place of the int count.
 */
public interface com_elbetec_merchant_model_messages_CommunityModelRealmProxyInterface {
    public String realmGet$phoneNumber();
    public void realmSet$phoneNumber(String value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$userType();
    public void realmSet$userType(String value);
    /**
     * The fields color and level are primitive ints and are never null; the String fields may be
     * null.
     */
    public int realmGet$color();
    public void realmSet$color(int value);
    public int realmGet$level();
    public void realmSet$level(int value);
    public String realmGet$profilePic();
    public void realmSet$profilePic(String value);
    public String realmGet$from();
    public void realmSet$from(String value);
}

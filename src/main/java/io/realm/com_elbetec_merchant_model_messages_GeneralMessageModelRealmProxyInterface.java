package io.realm;

/**
 * Pairs a getter and a setter for a stored general message: String id, title and message, a long
 * time, and the read and showPopup flags. Realm routes reads and writes of a managed object's
 * fields through these accessors.
 */
public interface com_elbetec_merchant_model_messages_GeneralMessageModelRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$message();
    public void realmSet$message(String value);
    public long realmGet$time();
    public void realmSet$time(long value);
    /**
     * The read and showPopup flags are primitive booleans and are never null.
     */
    public boolean realmGet$read();
    public void realmSet$read(boolean value);
    public boolean realmGet$showPopup();
    public void realmSet$showPopup(boolean value);
}

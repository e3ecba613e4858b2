package io.realm;

/**
 * Pairs a getter and a setter for each field of a stored chat message. The fields are String
 * values for id, from, to, with, the two names, senderfile, receiverfile, message and title, plus
 * the mine and read flags and a long time. Realm routes reads and writes of a managed object's
 * fields through these accessors.
 */
public interface com_elbetec_merchant_model_messages_ChatMessageModelRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$from();
    public void realmSet$from(String value);
    public String realmGet$to();
    public void realmSet$to(String value);
    public String realmGet$with();
    public void realmSet$with(String value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$senderfile();
    public void realmSet$senderfile(String value);
    public String realmGet$receiverfile();
    public void realmSet$receiverfile(String value);
    public String realmGet$message();
    public void realmSet$message(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    /**
     * The flags mine and read are primitive booleans, so they are never null, unlike the String
     * fields above.
     */
    public boolean realmGet$mine();
    public void realmSet$mine(boolean value);
    public long realmGet$time();
    public void realmSet$time(long value);
    public boolean realmGet$read();
    public void realmSet$read(boolean value);
}

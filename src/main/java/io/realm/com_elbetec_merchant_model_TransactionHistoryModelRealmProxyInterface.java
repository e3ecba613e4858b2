/*
 * Declares the paired accessor methods through which Realm reads and writes each persisted field
 * of a transaction history record. Each field has one realmGet$ and one realmSet$ method, and the
 * two use the same type.
 */
package io.realm;

/**
 * Covers twelve fields, each with a getter and a setter. amount is a double, color an int, synced
 * a boolean and time a long; the other eight are strings.
 */
public interface com_elbetec_merchant_model_TransactionHistoryModelRealmProxyInterface {
    public String realmGet$phone_number();
    public String realmGet$level();
    public double realmGet$amount();
    public String realmGet$primary_key();
    public String realmGet$transaction_type();
    public String realmGet$user_type();
    public String realmGet$service_provider();
    public int realmGet$color();
    public boolean realmGet$synced();
    public String realmGet$account_type();
    public long realmGet$time();
    public String realmGet$transaction_id();
    public void realmSet$phone_number(String value);
    public void realmSet$level(String value);
    public void realmSet$amount(double value);
    public void realmSet$primary_key(String value);
    public void realmSet$transaction_type(String value);
    public void realmSet$user_type(String value);
    public void realmSet$service_provider(String value);
    public void realmSet$color(int value);
    public void realmSet$synced(boolean value);
    public void realmSet$account_type(String value);
    public void realmSet$time(long value);
    public void realmSet$transaction_id(String value);
}

package io.realm;

/**
 * Pairs a getter and a setter for each field of a stored inventory cost record. The String fields
 * are merchantNumber, itemName, itemNumber, category, interval, colorSeleced, c_message_type,
 * c_message_category and primaryKey. The other fields are a double numberOfItemsBought, a double
 * amount, a boolean synced flag and a long time.
 */
public interface com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxyInterface {
    public String realmGet$merchantNumber();
    public void realmSet$merchantNumber(String value);
    public String realmGet$itemName();
    public void realmSet$itemName(String value);
    public String realmGet$itemNumber();
    public void realmSet$itemNumber(String value);
    public String realmGet$category();
    public void realmSet$category(String value);
    /**
     * numberOfItemsBought is a double here, as in the expense record, so a quantity may be
     * fractional.
     */
    public double realmGet$numberOfItemsBought();
    public void realmSet$numberOfItemsBought(double value);
    public double realmGet$amount();
    public void realmSet$amount(double value);
    public String realmGet$interval();
    public void realmSet$interval(String value);
    public String realmGet$colorSeleced();
    public void realmSet$colorSeleced(String value);
    public String realmGet$c_message_type();
    public void realmSet$c_message_type(String value);
    public String realmGet$c_message_category();
    public void realmSet$c_message_category(String value);
    /**
     * synced is a primitive boolean and is never null; primaryKey is a String and may be.
     */
    public boolean realmGet$synced();
    public void realmSet$synced(boolean value);
    public String realmGet$primaryKey();
    public void realmSet$primaryKey(String value);
    public long realmGet$time();
    public void realmSet$time(long value);
}

package io.realm;

/**
 * Pairs a getter and a setter for each field of a stored item record. The String fields are
 * merchantNumber, itemName, itemNumber, itemCategory, itemDescription, colorSeleced,
 * c_message_type, c_message_category and barcodeNumber. The other fields are a long numberOfItems,
 * a double itemPrice and a boolean synced flag. It has no time or primaryKey field.
 */
public interface com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxyInterface {
    public String realmGet$merchantNumber();
    public void realmSet$merchantNumber(String value);
    public String realmGet$itemName();
    public void realmSet$itemName(String value);
    /**
     * numberOfItems is a long, a whole count, while the cost and sales records hold quantities as
     * doubles.
     */
    public long realmGet$numberOfItems();
    public void realmSet$numberOfItems(long value);
    public double realmGet$itemPrice();
    public void realmSet$itemPrice(double value);
    public String realmGet$itemNumber();
    public void realmSet$itemNumber(String value);
    public String realmGet$itemCategory();
    public void realmSet$itemCategory(String value);
    public String realmGet$itemDescription();
    public void realmSet$itemDescription(String value);
    public String realmGet$colorSeleced();
    public void realmSet$colorSeleced(String value);
    /**
     * synced is a primitive boolean and is never null.
     */
    public boolean realmGet$synced();
    public void realmSet$synced(boolean value);
    public String realmGet$c_message_type();
    public void realmSet$c_message_type(String value);
    public String realmGet$c_message_category();
    public void realmSet$c_message_category(String value);
    public String realmGet$barcodeNumber();
    public void realmSet$barcodeNumber(String value);
}

package com.elbetec.merchant.model.posmodel;

/**
 * A POS item as get_pos_items returns it (payload.merchant_items). Plain, not a Realm object;
 * DataStoreController copies it into an ItemDataModel.
 */
public class WSItemDataModel {

    private String item_number;
    private String item_name;
    private String item_description;
    private double item_price;
    private long number_of_items;
    private String barcode;

    public String getItem_number() {
        return item_number;
    }

    public String getItem_name() {
        return item_name;
    }

    public String getItem_description() {
        return item_description;
    }

    public double getItem_price() {
        return item_price;
    }

    public long getNumber_of_items() {
        return number_of_items;
    }

    public String getBarcode() {
        return barcode;
    }
}

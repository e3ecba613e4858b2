/*
 * Realm-stored record of how much of one item sold in one interval, also passable as a Parcel.
 * Both full constructors build the primary key by joining itemName, interval, category and
 * itemNumber. For example, "Tea", "day", "Drinks" and "7" give "TeadayDrinks7", and a null part
 * appears as the text "null". Setters for those four fields do not rebuild the key, so callers
 * that change them must call setPrimaryKey themselves. The Parcel round trip carries ten fields in
 * a fixed order and leaves out merchantNumber and the c_message fields.
 */
package com.elbetec.merchant.model.posmodel;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ItemSalesModel extends RealmObject implements Parcelable {
    /**
     * The composite key holds a single stored row per item, interval, category and number
     * combination.
     */
    @PrimaryKey
     String primaryKey;
    String itemName; //primeKey
    String interval; //primeKey
    double amount;
    String category; //primeKey
    /**
     * A double, so fractional quantities can be held.
     */
    double numberOfItemsSold;
    boolean synced;
    long time;
    String colorSeleced;
    String itemNumber;
    private String merchantNumber;
    private String c_message_type;

    private String c_message_category;



    public boolean isSynced() {
        return synced;
    }

    public void setSynced(boolean synced) {
        this.synced = synced;
    }

    public String getPrimaryKey() {
        return primaryKey;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public double getNumberOfItemsSold() {
        return numberOfItemsSold;
    }

    public void setNumberOfItemsSold(double numberOfItemsSold) {
        this.numberOfItemsSold = numberOfItemsSold;
    }

    /**
     * Leaves synced false.
     */
    public ItemSalesModel(String itemName, String interval, double amount, String category, double numberOfItemsSold, String colorSeleced, long time, String itemNumber) {
        this.itemName = itemName;
        this.interval = interval;
        this.amount = amount;
        this.numberOfItemsSold = numberOfItemsSold;
        this.time = time;
        this.colorSeleced = colorSeleced;
        this.category = category;
        // Computed from the arguments before itemNumber is assigned, so it uses the argument
        // directly.
        this.primaryKey = itemName+interval+category+itemNumber;
        this.itemNumber = itemNumber;
    }

    public ItemSalesModel(String itemName, String interval, double amount, String category, double numberOfItemsSold, String colorSeleced, long time, String itemNumber, boolean synced) {
        this.itemName = itemName;
        this.interval = interval;
        this.amount = amount;
        this.numberOfItemsSold = numberOfItemsSold;
        this.time = time;
        this.colorSeleced = colorSeleced;
        this.synced = synced;
        this.category = category;
        this.primaryKey = itemName+interval+category+itemNumber;
        this.itemNumber = itemNumber;
    }

    public String getItemNumber() {
        return itemNumber;
    }

    public void setItemNumber(String itemNumber) {
        this.itemNumber = itemNumber;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getInterval() {
        return interval;
    }

    public void setInterval(String interval) {
        this.interval = interval;
    }

    public double getAmount() {
        return amount;
    }

    /**
     * An int or long argument picks this overload and is widened to double.
     */
    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    /**
     * Returns the long time widened to double. Values above 2^53 can lose precision.
     */
    public double getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getColorSeleced() {
        return colorSeleced;
    }

    public void setColorSeleced(String colorSeleced) {
        this.colorSeleced = colorSeleced;
    }



    public String getMerchantNumber() {
        return merchantNumber;
    }

    public void setMerchantNumber(String merchantNumber) {
        this.merchantNumber = merchantNumber;
    }

    public String getC_message_type() {
        return c_message_type;
    }

    public void setC_message_type(String c_message_type) {
        this.c_message_type = c_message_type;
    }

    public String getC_message_category() {
        return c_message_category;
    }

    public void setC_message_category(String c_message_category) {
        this.c_message_category = c_message_category;
    }

    /*constructor with no arg to satisfy Realm*/
    public ItemSalesModel() {

    }

    /* Constructor to use on Parcel */
    protected ItemSalesModel(Parcel in) {
        // Reads in the same order writeToParcel writes: primaryKey, itemName, interval,
        // colorSeleced, amount, category, synced, numberOfItemsSold, time, itemNumber.
        this.primaryKey = in.readString();
        this.itemName = in.readString();
        this.interval = in.readString();
        this.colorSeleced = in.readString();
        this.amount = in.readDouble();
        this.category = in.readString();
        this.synced = in.readByte() != 0;
        this.numberOfItemsSold = in.readDouble();
        this.time = in.readLong();
        this.itemNumber = in.readString();

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ItemSalesModel> CREATOR = new Creator<ItemSalesModel>() {
        @Override
        public ItemSalesModel createFromParcel(Parcel in) {
            return new ItemSalesModel(in);
        }

        @Override
        public ItemSalesModel[] newArray(int size) {
            return new ItemSalesModel[size];
        }
    };

    /**
     * Any change to this order must be mirrored in ItemSalesModel(Parcel).
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.primaryKey);
        dest.writeString(this.itemName);
        dest.writeString(this.interval);
        dest.writeString(this.colorSeleced);
        dest.writeDouble(this.amount);
        dest.writeString(this.category);
        dest.writeByte((byte) (this.synced ? 1 : 0));
        dest.writeDouble(this.numberOfItemsSold);
        dest.writeLong(this.time);
        dest.writeString(this.itemNumber);

    }
}

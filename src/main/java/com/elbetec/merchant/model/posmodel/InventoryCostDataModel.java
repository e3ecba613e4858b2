/*
 * Holds one inventory cost record that Realm stores under a string primary key and that Android
 * can pass as a Parcelable. The convenience constructor builds the key from name, interval,
 * category and item number. Its expenseNumber argument is stored as itemNumber. writeToParcel and
 * createFromParcel must walk the same ten fields in the same order.
 */
package com.elbetec.merchant.model.posmodel;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class InventoryCostDataModel  extends RealmObject implements Parcelable {
    /**
     * Keys must be unique among stored records: copyToRealm fails on a duplicate key, while
     * copyToRealmOrUpdate overwrites the stored object.
     */
    @PrimaryKey
    String primaryKey;
    String itemName;
    String interval;
    String colorSeleced;
    double amount;
    String category;
    boolean synced;
    double numberOfItemsBought;
    long time;
    String itemNumber;
    private String merchantNumber;
    private String c_message_type;
    private String c_message_category;


    /**
     * Required by Realm to instantiate objects, and used by createFromParcel before it fills the
     * fields one by one.
     */
    public InventoryCostDataModel() {
    }

    public InventoryCostDataModel(String itemName, String interval, String colorSeleced, double amount, String category, double numberOfItemsBought, long time, String expenseNumber, boolean synced) {
        // Four parts are joined with no separator, e.g. "Flour", "Weekly", "Bakery", "12" gives
        // "FlourWeeklyBakery12". A null part turns into the text "null". Adding the number lets
        // two purchases that share name, interval and category still have different keys when
        // their numbers differ.
        this.primaryKey = itemName + interval + category + expenseNumber;
        this.itemName = itemName;
        this.interval = interval;
        this.colorSeleced = colorSeleced;
        this.amount = amount;
        this.category = category;
        this.synced = synced;
        this.numberOfItemsBought = numberOfItemsBought;
        this.time = time;
        this.itemNumber = expenseNumber;
    }



    public String getPrimaryKey() {
        return primaryKey;
    }

    /**
     * The key is fixed at construction. Changing itemName, interval, category or itemNumber
     * through their setters does not rebuild it.
     */
    public void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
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

    public String getColorSeleced() {
        return colorSeleced;
    }

    public void setColorSeleced(String colorSeleced) {
        this.colorSeleced = colorSeleced;
    }

    public double getAmount() {
        return amount;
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


    public boolean isSynced() {
        return synced;
    }

    public void setSynced(boolean synced) {
        this.synced = synced;
    }

    public double getNumberOfItemsBought() {
        return numberOfItemsBought;
    }

    public void setNumberOfItemsBought(double numberOfItemsBought) {
        this.numberOfItemsBought = numberOfItemsBought;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getItemNumber() {
        return itemNumber;
    }

    public void setItemNumber(String itemNumber) {
        this.itemNumber = itemNumber;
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Defines the parcel layout read by createFromParcel below. Both lists must stay in step,
        // or every value after the first difference lands in the wrong field.
        dest.writeString(primaryKey);
        dest.writeString(itemName);
        dest.writeString(interval);
        dest.writeString(colorSeleced);
        dest.writeDouble(amount);
        dest.writeString(category);
        // Encodes the flag as byte 1 or 0.
        dest.writeByte((byte) (synced ? 1 : 0));
        dest.writeDouble(numberOfItemsBought);
        dest.writeLong(time);
        dest.writeString(itemNumber);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    public static final Creator<InventoryCostDataModel>     CREATOR            = new Creator<InventoryCostDataModel>() {
        @Override
        public InventoryCostDataModel createFromParcel(Parcel in) {
            // Builds an unmanaged instance, not attached to any Realm, and assigns fields directly
            // in the order they were written.
            InventoryCostDataModel model = new InventoryCostDataModel();
            model.primaryKey = in.readString();
            model.itemName = in.readString();
            model.interval = in.readString();
            model.colorSeleced = in.readString();
            model.amount = in.readDouble();
            model.category = in.readString();
            // Nonzero reads as true, matching the 1 written for true.
            model.synced = in.readByte() != 0;
            model.numberOfItemsBought = in.readDouble();
            model.time = in.readLong();
            model.itemNumber = in.readString();
            return model;
        }

        @Override
        public InventoryCostDataModel[] newArray(int size) {
            // Slots start as null.
            return new InventoryCostDataModel[size];
        }
    };

}

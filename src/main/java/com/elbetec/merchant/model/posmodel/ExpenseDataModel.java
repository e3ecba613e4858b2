/*
 * Holds one expense record that Realm stores under a string primary key and that Android can pass
 * between components as a Parcelable. The convenience constructor builds the key from name,
 * interval and category. writeToParcel and createFromParcel share one fixed field sequence: the
 * reader rebuilds an instance by reading values back in exactly the order the writer wrote them.
 * Setters change single fields and never rebuild the key.
 */
package com.elbetec.merchant.model.posmodel;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ExpenseDataModel extends RealmObject implements Parcelable {
    /**
     * Realm requires this value to be unique among stored expenses: copyToRealm fails on a second
     * object with the same key, while copyToRealmOrUpdate replaces the stored one.
     */
    @PrimaryKey
    String primaryKey;
    String expenseName;
    String interval;
    String colorSeleced;
    double amount;
    String category;
    boolean synced;
    double numberOfItemsBought;
    long time;
    String expenseNumber;
    private String merchantNumber;
    private String c_message_type;
    private String c_message_category;


    /**
     * Realm needs a public no-argument constructor to create instances. createFromParcel also
     * starts from it, so every field stays at its default until assigned.
     */
    public ExpenseDataModel() {
    }

    public ExpenseDataModel(String expenseName, String interval, String colorSeleced, double amount, String category, double numberOfItemsBought, long time, String expenseNumber, boolean synced) {
        // The key is plain concatenation with no separator, e.g. "Rent", "Monthly", "Bills" gives
        // "RentMonthlyBills", and a null part becomes the text "null". Amount, time and
        // expenseNumber are not part of it, so two expenses that share name, interval and category
        // get the same key.
        this.primaryKey = expenseName + interval + category;
        this.expenseName = expenseName;
        this.interval = interval;
        this.colorSeleced = colorSeleced;
        this.amount = amount;
        this.category = category;
        this.synced = synced;
        this.numberOfItemsBought = numberOfItemsBought;
        this.time = time;
        this.expenseNumber = expenseNumber;
    }



    public String getPrimaryKey() {
        return primaryKey;
    }

    /**
     * Only this setter changes the key. setExpenseName, setInterval and setCategory leave it as
     * the constructor built it.
     */
    public void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    public String getExpenseName() {
        return expenseName;
    }

    public void setExpenseName(String expenseName) {
        this.expenseName = expenseName;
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

    public String getExpenseNumber() {
        return expenseNumber;
    }

    public void setExpenseNumber(String expenseNumber) {
        this.expenseNumber = expenseNumber;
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
        // This order is the parcel format. createFromParcel reads the same ten values in the same
        // sequence, so moving or inserting a write on one side only shifts every later value on
        // the other.
        dest.writeString(primaryKey);
        dest.writeString(expenseName);
        dest.writeString(interval);
        dest.writeString(colorSeleced);
        dest.writeDouble(amount);
        dest.writeString(category);
        // Stored as one byte, 1 for true and 0 for false, so it can be read back with readByte.
        dest.writeByte((byte) (synced ? 1 : 0));
        dest.writeDouble(numberOfItemsBought);
        dest.writeLong(time);
        dest.writeString(expenseNumber);
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<ExpenseDataModel>     CREATOR            = new Creator<ExpenseDataModel>() {
        @Override
        public ExpenseDataModel createFromParcel(Parcel in) {
            // Fields are assigned directly in write order. An object built with new is unmanaged,
            // i.e. not attached to any Realm, until it is copied in.
            ExpenseDataModel model = new ExpenseDataModel();
            model.primaryKey = in.readString();
            model.expenseName = in.readString();
            model.interval = in.readString();
            model.colorSeleced = in.readString();
            model.amount = in.readDouble();
            model.category = in.readString();
            // Any nonzero byte counts as true, which matches the 1 written for true.
            model.synced = in.readByte() != 0;
            model.numberOfItemsBought = in.readDouble();
            model.time = in.readLong();
            model.expenseNumber = in.readString();
            return model;
        }

        @Override
        public ExpenseDataModel[] newArray(int size) {
            // Returns an array of the given length with every slot null, for the platform to fill.
            return new ExpenseDataModel[size];
        }
    };

}

/*
 * Holds one transaction-history record that Realm stores and that Android can pass between
 * components as a Parcelable. The full constructor builds the primary key from account type and
 * transaction id. The Parcel constructor reads fields in exactly the order writeToParcel writes
 * them, so the two must be changed together. The realmGet$/realmSet$ pairs read and write the same
 * public fields as the plain getters and setters, so both routes see the same state. Each
 * constructor starts color at -1.
 */
package com.elbetec.merchant.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.com_elbetec_merchant_model_TransactionHistoryModelRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

public class TransactionHistoryModel extends RealmObject implements Parcelable, com_elbetec_merchant_model_TransactionHistoryModelRealmProxyInterface {
    public String account_type;
    public double amount;
    public String level;
    public String phone_number;
    public String transaction_id;
    public String transaction_type;
    public String user_type;
    public long time;
    public String service_provider;
    public boolean synced;
    /**
     * Realm key for the record; the full constructor fills it as account_type + transaction_id,
     * e.g. "A" and "T1" give "AT1", and a null part is concatenated as the text "null".
     */
    @PrimaryKey
    public String primary_key;
    /**
     * Private and starts at -1; it changes through setColor, realmSet$color or a value read from a
     * parcel.
     */
    private int color;

    /**
     * Public no-argument constructor of the kind Realm needs to create instances; primary_key
     * stays null and synced stays false here.
     */
    public TransactionHistoryModel() {
        super();
        this.color = -1;
    }
    /**
     * synced is not a parameter and stays false; primary_key is derived rather than passed in.
     */
    public TransactionHistoryModel(long time, String phone_number, String account_type, double amount, String level, String transaction_id, String transaction_type, String user_type, String service_provider) {
        this.color = -1;
        this.phone_number = phone_number;
        this.account_type = account_type;
        this.amount = amount;
        this.level = level;
        this.time = time;
        this.transaction_id = transaction_id;
        this.transaction_type = transaction_type;
        this.user_type = user_type;
        this.primary_key = account_type + transaction_id;
        this.service_provider = service_provider;
    }

    /**
     * Reads values in the same order as writeToParcel; a mismatch would put values into the wrong
     * fields. color is first set to -1, then replaced by the parcelled value.
     */
    protected TransactionHistoryModel(Parcel in) {
        this.color = -1;
        this.phone_number = in.readString();
        account_type = in.readString();
        amount = in.readDouble();
        level = in.readString();
        time = in.readLong();
        service_provider = in.readString();
        // Booleans travel as a byte, and any nonzero byte reads back as true.
        synced = in.readByte() != 0;
        primary_key = in.readString();
        transaction_id = in.readString();
        transaction_type = in.readString();
        user_type = in.readString();
        color = in.readInt();
    }

    public boolean isSynced() {
        return synced;
    }

    public void setSynced(boolean synced) {
        this.synced = synced;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getPrimary_key() {
        return primary_key;
    }

    public void setPrimary_key(String primary_key) {
        this.primary_key = primary_key;
    }

    public String getService_provider() {
        return service_provider;
    }

    public void setService_provider(String service_provider) {
        this.service_provider = service_provider;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public String getAccount_type() {
        return account_type;
    }

    public void setAccount_type(String account_type) {
        this.account_type = account_type;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    /**
     * The int overload widens to double, so both setAmount overloads store the same value.
     */
    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getTransaction_id() {
        return transaction_id;
    }

    public void setTransaction_id(String transaction_id) {
        this.transaction_id = transaction_id;
    }

    public String getTransaction_type() {
        return transaction_type;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setTransaction_type(String transaction_type) {
        this.transaction_type = transaction_type;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here sets the layout that the Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.phone_number);
        dest.writeString(account_type);
        dest.writeDouble(amount);
        dest.writeString(level);
        dest.writeLong(time);
        dest.writeString(service_provider);
        // synced is written as 1 or 0 so the reader can test it against zero.
        dest.writeByte((byte) (synced ? 1 : 0));
        dest.writeString(primary_key);
        dest.writeString(transaction_id);
        dest.writeString(transaction_type);
        dest.writeString(user_type);
        dest.writeInt(color);
    }

    /**
     * Parcelable factory that Android looks up to rebuild instances; newArray returns an array of
     * nulls of the requested size.
     */
    public static final Creator<TransactionHistoryModel> CREATOR = new Creator<TransactionHistoryModel>() {
        @Override
        public TransactionHistoryModel createFromParcel(Parcel in) {
            return new TransactionHistoryModel(in);
        }

        @Override
        public TransactionHistoryModel[] newArray(int size) {
            return new TransactionHistoryModel[size];
        }
    };

    /**
     * The accessors Realm's bytecode transformer would add; adapters and fragments call them.
     */
    @Override
    public String realmGet$phone_number() {
        return phone_number;
    }

    @Override
    public void realmSet$phone_number(String value) {
        this.phone_number = value;
    }

    @Override
    public String realmGet$level() {
        return level;
    }

    @Override
    public void realmSet$level(String value) {
        this.level = value;
    }

    @Override
    public double realmGet$amount() {
        return amount;
    }

    @Override
    public void realmSet$amount(double value) {
        this.amount = value;
    }

    @Override
    public String realmGet$primary_key() {
        return primary_key;
    }

    @Override
    public void realmSet$primary_key(String value) {
        this.primary_key = value;
    }

    @Override
    public String realmGet$transaction_type() {
        return transaction_type;
    }

    @Override
    public void realmSet$transaction_type(String value) {
        this.transaction_type = value;
    }

    @Override
    public String realmGet$user_type() {
        return user_type;
    }

    @Override
    public void realmSet$user_type(String value) {
        this.user_type = value;
    }

    @Override
    public String realmGet$service_provider() {
        return service_provider;
    }

    @Override
    public void realmSet$service_provider(String value) {
        this.service_provider = value;
    }

    /**
     * Exposes the private color field through the Realm accessor interface, alongside getColor.
     */
    @Override
    public int realmGet$color() {
        return color;
    }

    @Override
    public void realmSet$color(int value) {
        this.color = value;
    }

    @Override
    public boolean realmGet$synced() {
        return synced;
    }

    @Override
    public void realmSet$synced(boolean value) {
        this.synced = value;
    }

    @Override
    public String realmGet$account_type() {
        return account_type;
    }

    @Override
    public void realmSet$account_type(String value) {
        this.account_type = value;
    }

    @Override
    public long realmGet$time() {
        return time;
    }

    @Override
    public void realmSet$time(long value) {
        this.time = value;
    }

    @Override
    public String realmGet$transaction_id() {
        return transaction_id;
    }

    @Override
    public void realmSet$transaction_id(String value) {
        this.transaction_id = value;
    }
}

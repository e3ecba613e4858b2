/*
 * Item record that is stored with Realm and passed between Android components as a Parcel, keyed
 * by itemNumber. Constructors and setters fill the fields. writeToParcel and the Parcel
 * constructor move eight of them in one fixed order that both sides must share. barcodeNumber,
 * merchantNumber and the two c_message fields are not written to the Parcel, so they come back
 * null after a round trip. equals and hashCode use the same eight parceled fields, so two items
 * that differ only in barcode or merchant still compare equal.
 */
package com.elbetec.merchant.model.posmodel;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;

public class ItemDataModel extends RealmObject implements Parcelable {
    /**
     * Realm keeps at most one stored row per itemNumber, so saving an item with an existing number
     * targets that row.
     */
    @PrimaryKey
    private String itemNumber;
    private String itemName;
    private String itemDescription;
    private double itemPrice;
    private long numberOfItems;
    private boolean synced;
    private String itemCategory;
    private String colorSeleced;
    private String barcodeNumber;
    private String merchantNumber;

    private String c_message_type;

    private String c_message_category;

    /**
     * Zero means the Parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ItemDataModel that = (ItemDataModel) o;

        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the doubleToLongBits value used in hashCode.
        if (Double.compare(that.itemPrice, itemPrice) != 0) return false;
        if (numberOfItems != that.numberOfItems) return false;
        if (synced != that.synced) return false;
        if (itemName != null ? !itemName.equals(that.itemName) : that.itemName != null) return false;
        if (itemDescription != null ? !itemDescription.equals(that.itemDescription) : that.itemDescription != null)
            return false;
        if (colorSeleced != null ? !colorSeleced.equals(that.colorSeleced) : that.colorSeleced != null) return false;
        // itemNumber is checked late, so items with equal keys but different prices or counts are
        // not equal.
        if (itemNumber != null ? !itemNumber.equals(that.itemNumber) : that.itemNumber != null) return false;
        return itemCategory != null ? itemCategory.equals(that.itemCategory) : that.itemCategory == null;

    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        // Folds the same fields as equals with the usual multiply-by-31 chain; a null field adds
        // 0.
        result = itemName != null ? itemName.hashCode() : 0;
        result = 31 * result + (itemDescription != null ? itemDescription.hashCode() : 0);
        temp = Double.doubleToLongBits(itemPrice);
        // Combines the high and low 32 bits of the 64-bit price pattern with XOR before narrowing
        // to int, so both halves affect the hash.
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (int) (numberOfItems ^ (numberOfItems >>> 32));
        result = 31 * result + (synced ? 1 : 0);
        result = 31 * result + (colorSeleced != null ? colorSeleced.hashCode() : 0);
        result = 31 * result + (itemNumber != null ? itemNumber.hashCode() : 0);
        result = 31 * result + (itemCategory != null ? itemCategory.hashCode() : 0);
        return result;
    }


    public ItemDataModel(String itemName, String itemDescription, double itemPrice, long numberOfItems, boolean synced, String itemNumber, String itemCategory, String colorSeleced, String barcodeNumber) {
        this.itemName = itemName;
        this.itemDescription = itemDescription;
        this.itemPrice = itemPrice;
        this.numberOfItems = numberOfItems;
        this.synced = synced;
        this.itemNumber = itemNumber;
        this.itemCategory = itemCategory;
        this.colorSeleced = colorSeleced;
        this.barcodeNumber = barcodeNumber;
    }

    /**
     * Leaves itemNumber null, and count, synced and category at their defaults.
     */
    public ItemDataModel(String itemName, String itemDescription, double itemPrice) {
        this.itemName = itemName;
        this.itemDescription = itemDescription;
        this.itemPrice = itemPrice;
    }


    /**
     * Leaves synced false and itemCategory null.
     */
    public ItemDataModel(String itemName, double itemPrice, long numberOfItems, String colorSeleced, String itemDescription, String barcodeNumber, String itemNumber) {
        this.itemName = itemName;
        this.itemPrice = itemPrice;
        this.numberOfItems = numberOfItems;
        this.colorSeleced = colorSeleced;
        this.itemDescription = itemDescription;
        this.barcodeNumber = barcodeNumber;
        this.itemNumber = itemNumber;
    }


    /**
     * Realm needs a no-argument constructor, and the Parcel constructor chains to it.
     */
    public ItemDataModel() {
    }

    /**
     * Reads values back in the exact order writeToParcel writes them. A mismatch in order or type
     * would shift every later field.
     */
    protected ItemDataModel(Parcel in) {
        this();
        this.itemName = in.readString();
        this.itemDescription = in.readString();
        this.itemPrice = in.readDouble();
        this.numberOfItems = in.readLong();
        this.synced = in.readByte() != 0;
        this.colorSeleced = in.readString();
        itemNumber = in.readString();
        this.itemCategory = in.readString();
    }

    /**
     * Returns a new ArrayList that holds the same element references as the argument, so changing
     * the list does not touch the caller's list but changing an element does. A null argument
     * throws NullPointerException from the ArrayList copy constructor.
     */
    public ArrayList<ItemDataModel> ItemDataModel(ArrayList<ItemDataModel> itemDataModels) {
        System.out.println("ppppppp 01111" + itemDataModels);
        ArrayList<ItemDataModel> itemDataModels1 = new ArrayList<>(itemDataModels);
        System.out.println("ppppppp "+ itemDataModels1);
        new ItemDataModel();
        return itemDataModels1;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemDescription() {
        return itemDescription;
    }

    public void setItemDescription(String itemDescription) {
        this.itemDescription = itemDescription;
    }

    public double getItemPrice() {
        return itemPrice;
    }

    /**
     * An int argument resolves to this overload, because long is more specific than double. The
     * value is widened, so 5 is stored as 5.0.
     */
    public void setItemPrice(long itemPrice) {
        this.itemPrice = itemPrice;
    }

    public String getItemNumber() {
        return itemNumber;
    }

    public void setItemNumber(String itemNumber) {
        this.itemNumber = itemNumber;
    }

    public String getItemCategory() {
        return itemCategory;
    }

    public void setItemCategory(String itemCategory) {
        this.itemCategory = itemCategory;
    }

    public long getNumberOfItems() {
        return numberOfItems;
    }

    public void setNumberOfItems(long numberOfItems) {
        this.numberOfItems = numberOfItems;
    }

    public boolean isSynced() {
        return synced;
    }

    public void setSynced(boolean synced) {
        this.synced = synced;
    }

    public void setItemPrice(double itemPrice) {
        this.itemPrice = itemPrice;
    }

    public String getColorSeleced() {
        return colorSeleced;
    }

    public void setColorSeleced(String colorSeleced) {
        this.colorSeleced = colorSeleced;
    }

    public String getBarcodeNumber() {
        return barcodeNumber;
    }

    public void setBarcodeNumber(String barcodeNumber) {
        this.barcodeNumber = barcodeNumber;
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

    /**
     * Android finds this public static field by name to rebuild instances from a Parcel.
     */
    public static final Creator<ItemDataModel> CREATOR = new Creator<ItemDataModel>() {
        @Override
        public ItemDataModel createFromParcel(Parcel in) {
            return new ItemDataModel(in);
        }

        @Override
        public ItemDataModel[] newArray(int size) {
            return new ItemDataModel[size];
        }
    };

    /**
     * The write order here defines the Parcel layout that ItemDataModel(Parcel) reads. The
     * booleans travel as one byte, 1 for true and 0 for false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.itemName);
        dest.writeString(this.itemDescription);
        dest.writeDouble(this.itemPrice);
        dest.writeLong(this.numberOfItems);
        dest.writeByte((byte) (this.synced ? 1 : 0));
        dest.writeString(this.colorSeleced);
        dest.writeString(this.itemNumber);
        dest.writeString(this.itemCategory);
    }
}

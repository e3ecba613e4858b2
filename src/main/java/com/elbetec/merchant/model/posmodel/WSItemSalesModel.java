/*
 * Plain data holder for one item sale with snake_case fields. Only its full constructor sets them,
 * and accessors then read or change each field. It has no persistence, no Parcel support and no
 * no-argument constructor, so every instance starts from all ten values passed in.
 */
package com.elbetec.merchant.model.posmodel;

public class WSItemSalesModel {

    private String sale_id;
    private String item_name;
    private double amount;
    /**
     * An int count, whereas ItemSalesModel keeps quantities as a double, so fractional counts
     * cannot be held here.
     */
    private int number_of_items;
    private String item_number;
    private String item_category;
    private String merchant_number;
    /**
     * An int, whereas ItemSalesModel stores time as a long. Callers passing a long must narrow it,
     * which drops bits above 32.
     */
    private int time;
    /**
     * Nothing in this class applies discount to amount. Each is stored and returned exactly as
     * given.
     */
    private double discount;
    private String interval;

    public WSItemSalesModel(String sale_id, String item_name, double amount, int number_of_items, String item_number, String item_category, String merchant_number, int time, double discount, String interval) {
        this.sale_id = sale_id;
        this.item_name = item_name;
        this.amount = amount;
        this.number_of_items = number_of_items;
        this.item_number = item_number;
        this.item_category = item_category;
        this.merchant_number = merchant_number;
        this.time = time;
        this.discount = discount;
        this.interval = interval;
    }

    public String getSale_id() {
        return sale_id;
    }

    public void setSale_id(String sale_id) {
        this.sale_id = sale_id;
    }

    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getNumber_of_items() {
        return number_of_items;
    }

    public void setNumber_of_items(int number_of_items) {
        this.number_of_items = number_of_items;
    }

    public String getItem_number() {
        return item_number;
    }

    public void setItem_number(String item_number) {
        this.item_number = item_number;
    }

    public String getItem_category() {
        return item_category;
    }

    public void setItem_category(String item_category) {
        this.item_category = item_category;
    }

    public String getMerchant_number() {
        return merchant_number;
    }

    public void setMerchant_number(String merchant_number) {
        this.merchant_number = merchant_number;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public String getInterval() {
        return interval;
    }

    public void setInterval(String interval) {
        this.interval = interval;
    }



}

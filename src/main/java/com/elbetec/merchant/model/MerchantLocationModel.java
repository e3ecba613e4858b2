package com.elbetec.merchant.model;

/**
 * The merchant's position as sent to save_location; the answer comes back in the same type.
 */
public class MerchantLocationModel {

    public double longitude;
    public double latitude;

    public MerchantLocationModel(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }
}

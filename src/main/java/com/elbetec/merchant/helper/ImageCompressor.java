package com.elbetec.merchant.helper;

import android.content.Context;

/**
 * Kept by the KYC and sign-up screens for their photo uploads.
 */
public class ImageCompressor {

    private final Context context;

    public ImageCompressor(Context context) {
        this.context = context;
    }
}

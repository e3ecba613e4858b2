/*
 * Single-method callback handed one phone number string, named formattedPhone.
 */
package com.elbetec.merchant.activities.interfaces;

public interface OnPhoneChangedListener {
    void onPhoneChanged(String formattedPhone);
}

/*
 * Carries the answer of a phone-number name lookup: a validity flag, the registered full name and
 * the number, all three printed by toString.
 */
package com.elbetec.merchant.model.withdraw;

/**
 * Answer of the MNO name lookup (api/thirdparty/verifyphone).
 */
public class MnoValidation {

    /**
     * No constructor or setter here writes these fields, so unless they are filled from elsewhere
     * they read false and null.
     */
    private boolean isValidPhoneNumber;
    private String fullName;
    private String phoneNumber;

    public boolean isValidPhoneNumber() {
        return isValidPhoneNumber;
    }

    public String getFullName() {
        return fullName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public String toString() {
        return "MnoValidation{" +
                "isValidPhoneNumber=" + isValidPhoneNumber +
                ", fullName='" + fullName + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                '}';
    }
}

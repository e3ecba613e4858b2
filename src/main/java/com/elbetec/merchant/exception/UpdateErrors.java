/*
 * Failure kinds that can come up while checking for or downloading updates.
 */
package com.elbetec.merchant.exception;

public enum UpdateErrors {
    NETWORK_NOT_AVAILABLE,
    ERROR_DOWNLOADING_UPDATES,
    ERROR_CHECKING_UPDATES,
    JSON_FILE_IS_MISSING,
    FILE_JSON_NO_DATA
}

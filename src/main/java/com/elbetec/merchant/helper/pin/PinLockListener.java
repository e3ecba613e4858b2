package com.elbetec.merchant.helper.pin;

/**
 * What FirstPinLock reports as its keys are pressed.
 */
public interface PinLockListener {

    /**
     * The PIN reached the pin length.
     */
    void onComplete(String pin);

    /**
     * The last digit was deleted.
     */
    void onEmpty();

    /**
     * Any other change, with the PIN typed so far.
     */
    void onPinChange(int pinLength, String intermediatePin);
}

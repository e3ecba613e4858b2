/*
 * Single-method listener whose onDone takes no arguments and returns nothing.
 */
package com.elbetec.merchant.interfaces;

public interface DialogListener {
    void onDone();
}

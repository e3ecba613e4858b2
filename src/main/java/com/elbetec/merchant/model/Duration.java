/*
 * Two-value enum that distinguishes a long duration from a short one.
 */
package com.elbetec.merchant.model;

public enum Duration {
    LONG,
    SHORT
}

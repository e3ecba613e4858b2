/*
 * Failure-only callback: implementers receive an UpdateErrors value, and there is no success
 * method.
 */
package com.elbetec.merchant.interfaces;

import com.elbetec.merchant.exception.UpdateErrors;

public interface Callback {
    void onFailure(UpdateErrors errors);
}

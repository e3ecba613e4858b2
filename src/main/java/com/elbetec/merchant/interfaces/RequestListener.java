/*
 * Two-outcome listener: onSuccess receives an Update, onFailure receives an UpdateErrors value.
 */
package com.elbetec.merchant.interfaces;

import com.elbetec.merchant.config.Update;
import com.elbetec.merchant.exception.UpdateErrors;

public interface RequestListener {
    void onSuccess(Update update);
    void onFailure(UpdateErrors errors);
}

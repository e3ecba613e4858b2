/*
 * Two-outcome listener: onSuccess gets the downloaded File, onFailure gets an UpdateErrors value.
 */
package com.elbetec.merchant.interfaces;

import com.elbetec.merchant.exception.UpdateErrors;

import java.io.File;

public interface DownloadListener {
    void onSuccess(File file);
    void onFailure(UpdateErrors errors);
}

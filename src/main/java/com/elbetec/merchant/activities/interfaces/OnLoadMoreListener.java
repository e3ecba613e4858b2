/*
 * Callback with no arguments, called when more items should be loaded.
 */
package com.elbetec.merchant.activities.interfaces;

public interface OnLoadMoreListener {
    void onLoadMore();
}

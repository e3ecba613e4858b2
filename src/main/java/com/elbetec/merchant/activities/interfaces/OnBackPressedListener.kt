/*
 * Declares a single callback for classes that handle a back press themselves.
 */
package com.elbetec.merchant.activities.interfaces

interface OnBackPressedListener {
    fun onBackPressed()
}

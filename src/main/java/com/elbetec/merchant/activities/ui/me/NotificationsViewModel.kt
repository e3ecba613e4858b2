/*
 * Holds a fixed placeholder string in MutableLiveData and exposes it read-only as LiveData, so
 * only this class can change it.
 */
package com.elbetec.merchant.activities.ui.me

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class NotificationsViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is notifications Fragment"
    }
    val text: LiveData<String> = _text
}

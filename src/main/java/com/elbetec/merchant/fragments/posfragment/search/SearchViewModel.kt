/*
 * Holds no state or logic; SearchFragment only obtains it.
 */
package com.elbetec.merchant.fragments.posfragment.search

import androidx.lifecycle.ViewModel

class SearchViewModel : ViewModel() {
}

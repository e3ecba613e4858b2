/*
 * An Android ViewModel subclass holding no state and defining no behavior.
 */
package com.elbetec.merchant.viewModel

import androidx.lifecycle.ViewModel

class TawkViewModel : ViewModel() {

}

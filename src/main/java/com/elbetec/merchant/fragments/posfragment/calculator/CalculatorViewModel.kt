/*
 * Empty ViewModel that holds no state and defines no methods.
 */
package com.elbetec.merchant.fragments.posfragment.calculator

import androidx.lifecycle.ViewModel

class CalculatorViewModel : ViewModel() {
}

/*
 * Declares an empty ViewModel that ScanFragment obtains in onActivityCreated.
 */
package com.elbetec.merchant.fragments.posfragment.scan

import androidx.lifecycle.ViewModel

class ScanViewModel : ViewModel()

package com.ecwid.android.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.barcode.Barcode

/**
 * Shared by a scanner activity and its scanner fragment: the fragment posts each accepted code,
 * the activity hands it back to its caller.
 */
class ScannerResultViewModel : ViewModel() {
    val scannedBarcode = MutableLiveData<Barcode>()
}

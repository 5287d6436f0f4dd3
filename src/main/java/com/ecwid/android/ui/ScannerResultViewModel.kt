package com.ecwid.android.ui

import app.barcode.Barcode
import app.resources2.PendingStateViewModel

/**
 * The activity's scan result, shared by a scanner and the screen it was opened for: the scanner
 * fragment posts each accepted code, the screen below (or the scanner activity, for its caller)
 * takes it. The login reads it as the activity's pending state.
 */
class ScannerResultViewModel : PendingStateViewModel<Barcode>() {
    val scannedBarcode = states
}

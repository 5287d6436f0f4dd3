/*
 * Holds only an optional request tag, which is null by default.
 */
package app.barcode2

data class BarcodeScannerCustomItemResult(val requestTag: String? = null)

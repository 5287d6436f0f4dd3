/*
 * Pairs a UPC string with an optional request tag.
 */
package app.barcode2

data class BarcodeScannerResult(val upc: String, val requestTag: String?)

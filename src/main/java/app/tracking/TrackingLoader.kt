/*
 * Turns a URL plus a scanned barcode and its format into a tracking result: either one tracking
 * number or a list of candidates.
 */
package app.tracking

import app.barcode.Barcode.BarcodeFormat

interface TrackingLoader {
    /**
     * Callers tell the two outcomes apart by their type, Single or Choice.
     */
    abstract class TrackingResult {
        data class Single(
            val trackingNumber: String,
        ) : TrackingResult()

        data class Choice(
            val tracingNumberCandidates: List<String>,
        ) : TrackingResult()
    }

    fun resolveSingle(
        url: String,
        sourceBarcodeFormat: BarcodeFormat,
        sourceBarcode: String,
    ): TrackingResult

    fun resolveChoice(
        url: String,
        sourceBarcodeFormat: BarcodeFormat,
        sourceBarcode: String,
    ): TrackingResult
}

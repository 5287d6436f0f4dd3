/*
 * Records a scanned tracking number and its edited form as a Parse TrackingNumberLog object saved
 * in the background, adding the barcode type and the order's shipping method when known.
 */
package app.tracking3

import com.parse.ParseObject

class TrackingNumberLogAction(val shipmentId: String?, private val repository: Dependencies, val scannedTrackingNumber: String, val modifiedTrackingNumber: String, val barcodeType: String?) : () -> Unit {
    override fun invoke() {
        // A null shipmentId or missing stored details leaves the shipping method field out.
        val shipmentDetails = shipmentId?.let { repository.store.getOrderDetails(it) }
        val order = shipmentDetails?.order

        val parseObject = ParseObject("TrackingNumberLog").apply {
            put("scannedTrackingNumber", scannedTrackingNumber)
            put("modifiedTrackingNumber", modifiedTrackingNumber)
            barcodeType?.let {
                put("barcodeType", it)
            }
            order?.customer?.shippingMethodName?.let {
                put("shippingMethod", it)
            }
        }
        parseObject.saveInBackground()
    }
}

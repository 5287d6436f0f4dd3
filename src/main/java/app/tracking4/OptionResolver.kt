/*
 * Resolves a scanned barcode into a tracking result. It asks the shared tracking-number rules for
 * matches, passes the list with locationId through d_2.f, and then collapses it by size.
 * resolveSingle keys the rule lookup by the customer's shipping method name from the order that
 * productReferenceId identifies, while resolveChoice passes productReferenceId itself as that key.
 */
package app.tracking4

import app.barcode.Barcode
import app.barcode.BarcodeFormatNames
import app.tracking.TrackingLoader
import app.tracking3.Singletons
import com.google.android.play.core.appupdate.d_2

class OptionResolver : TrackingLoader {
    override fun resolveSingle(locationId: String, productGtin: Barcode.BarcodeFormat, productReferenceId: String): TrackingLoader.TrackingResult {
        val name = BarcodeFormatNames.formatToName(productGtin)
        val dependencies = Singletons.dependencies
        // Loads the order's details through the shared store; a missing customer or shipping
        // method name becomes an empty string for the rule lookup.
        val shippingMethodName = dependencies.store.getOrderDetails(productReferenceId).order.customer?.shippingMethodName

        val shippingMethod = shippingMethodName ?: ""
        val lines = dependencies.trackingNumberRules.findRules(shippingMethod, name, locationId)
        return resolveOptionFromList(locationId, d_2.f(locationId, lines))
    }

    override fun resolveChoice(locationId: String, productGtin: Barcode.BarcodeFormat, productReferenceId: String): TrackingLoader.TrackingResult {
        val name = BarcodeFormatNames.formatToName(productGtin)

        // Uses productReferenceId directly as the first findRules argument and loads no order.
        return resolveOptionFromList(locationId, d_2.f(locationId, Singletons.dependencies.trackingNumberRules.findRules(productReferenceId, name, locationId)))
    }

    companion object {
        /**
         * Collapses the candidates by count. With option "ABC", an empty list gives Single("ABC"),
         * ["X"] gives Single("X"), and ["X", "Y"] gives Choice with both.
         */
        private fun resolveOptionFromList(option: String, lines: ArrayList<String>): TrackingLoader.TrackingResult {
            val options = lines
            val trackingResult: TrackingLoader.TrackingResult = when (options.size) {
                0 -> {
                    TrackingLoader.TrackingResult.Single(option)
                }
                1 -> {
                    TrackingLoader.TrackingResult.Single(options.first())
                }
                else -> {
                    TrackingLoader.TrackingResult.Choice(options)
                }
            }
            return trackingResult
        }
    }
}

/*
 * Finds map coordinates for an order's shipping and billing addresses. It formats each address to
 * text, geocodes it, and returns the results as a pair with shipping first.
 */
package app.map

import app.account.settings2.LocationGeocoder
import app.analytics.OrderFormatter
import app.order4.Order
import com.ecwid.android.ui.order.MapCoordinates

class LabelPairLambda(val order: Order) : Function0<Pair<MapCoordinates?, MapCoordinates?>> {
    override operator fun invoke(): Pair<MapCoordinates?, MapCoordinates?> {
        val shipTo = OrderFormatter.formatAddress(order.shippingInfo)
        val billTo = OrderFormatter.formatAddress(order.billingInfo)

        // Either lookup may come back null, and the pair's nullable types carry that to the
        // caller.
        val shippingCoords = LocationGeocoder.geocode(shipTo)
        val billingCoords = LocationGeocoder.geocode(billTo)

        return shippingCoords to billingCoords
    }
}

/*
 * Builds a billing address string from an order and looks up its coordinates, returning both as
 * one pair.
 */
package app.order.listeners

import com.ecwid.android.ui.order.MapCoordinates
import app.analytics.OrderFormatter
import app.account.settings2.LocationGeocoder
import app.order4.Order

import kotlin.jvm.internal.Lambda

// Formats the order's billing address and geocodes it
class BillingAddressLookup(order: Order) : Lambda<Pair<String, MapCoordinates?>>(0), Function0<Pair<String, MapCoordinates?>> {
    val order: Order

    init {
        this.order = order
    }

    override fun invoke(): Pair<String, MapCoordinates?> {
        val formatAddress: String = OrderFormatter.formatAddress(order.billingInfo)
        // The coordinates may be null, while the pair still carries the formatted text.
        val geocode: MapCoordinates? = LocationGeocoder.geocode(formatAddress)
        return formatAddress to geocode
    }
}

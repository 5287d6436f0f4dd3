/*
 * Groups an order's shipping details, with defaults so that ShippingData() is an empty record:
 * blank strings, zero costs, false flags and a blank address.
 */
package app.checkout2

import app.order4.ShippingOption
import com.ecwid.android.data.address.objects.Location
import com.ecwid.android.orders.model.events.OrderAddress
import java.util.Date

/**
 * pickupDateTime and shippingOption are the only nullable fields, both null by default; the
 * default address uses empty strings throughout, including its Location.
 */
data class ShippingData(
        val trackingNumber: String = "",
        val isTrackingNumberAddedFromScanner: Boolean = false,
        val shippingMethod: String = "",
        val pickupAvailable: Boolean = false,
        val pickupDateTime: Date? = null,
        val shippingCost: Double = 0.0,
        val shippingCostChangedByUser: Boolean = false,
        val handlingFee: Double = 0.0,
        val handlingFeeName: String = "",
        val handlingFeeChangedByUser: Boolean = false,
        val shippingAddress: OrderAddress = OrderAddress("", Location("", "", "", "", "", ""), ""),
        val shippingOption: ShippingOption? = null
)

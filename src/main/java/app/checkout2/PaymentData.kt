/*
 * Groups an order's payment details; every field has a default, so PaymentData() yields empty
 * strings, zero amounts, false flags, an all-blank billing address and no surcharges.
 */
package app.checkout2

import app.order4.CustomSurcharge
import com.ecwid.android.data.address.objects.Location
import com.ecwid.android.orders.model.events.OrderAddress

data class PaymentData (
    val paymentMethod: String = "",
    val taxes: Double = 0.0,
    val discount: Double = 0.0,
    val discountChangedByUser: Boolean = false,
    val billingAddress: OrderAddress = OrderAddress("", Location("", "", "", "", "", ""), ""),
    val customSurcharges: List<CustomSurcharge> = emptyList()
)

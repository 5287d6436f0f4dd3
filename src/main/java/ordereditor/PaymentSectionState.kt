/*
 * Value holder for the payment section: method, taxes, discount with its maximum, billing address
 * and custom surcharges.
 */
package ordereditor

import app.order4.CustomSurcharge
import com.ecwid.android.orders.model.events.OrderAddress

data class PaymentSectionState(
    val paymentMethod: String,
    val taxes: Double,
    val discount: Double,
    val maxDiscountValue: Double,
    val billingAddress: OrderAddress,
    val customSurcharges: List<CustomSurcharge>
)

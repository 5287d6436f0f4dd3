/*
 * Replaces the payment data's custom surcharges wholesale with the held list.
 */
package app.checkout2

import app.order4.CustomSurcharge

class SetItemsReducer(private val items: List<CustomSurcharge>) : (PaymentData) -> PaymentData {
    override fun invoke(paymentData: PaymentData): PaymentData = paymentData.copy(customSurcharges = items)
}

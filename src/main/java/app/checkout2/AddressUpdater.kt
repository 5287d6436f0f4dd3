/*
 * Returns a copy of the payment data with its billing address replaced by the held address.
 */
package app.checkout2

import com.ecwid.android.orders.model.events.OrderAddress

class AddressUpdater(private val address: OrderAddress) : (PaymentData) -> PaymentData {
    override fun invoke(paymentData: PaymentData): PaymentData = paymentData.copy(billingAddress = address)
}

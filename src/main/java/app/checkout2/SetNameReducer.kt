/*
 * Replaces the payment method in the payment data with the event's value.
 */
package app.checkout2

class SetNameReducer(private val event: OrderAction.UpdatePaymentMethod) : (PaymentData) -> PaymentData {
    override fun invoke(data: PaymentData): PaymentData = data.copy(paymentMethod = event.value)
}

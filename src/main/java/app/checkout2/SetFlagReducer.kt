/*
 * Copies the event's discount value into the payment data and stores the given flag as
 * discountChangedByUser.
 */
package app.checkout2

class SetFlagReducer(private val event: OrderAction.UpdateDiscount, private val enabled: Boolean) : (PaymentData) -> PaymentData {
    override fun invoke(paymentData: PaymentData): PaymentData =
        paymentData.copy(discount = event.value, discountChangedByUser = enabled)
}

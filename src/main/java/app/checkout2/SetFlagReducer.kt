package app.checkout2

/**
 * Sets the discount value and records whether the user changed it.
 */
class SetFlagReducer(private val event: OrderAction.UpdateDiscount, private val enabled: Boolean) : (PaymentData) -> PaymentData {
    override fun invoke(res: PaymentData): PaymentData =
        res.copy(discount = event.value, discountChangedByUser = enabled)
}

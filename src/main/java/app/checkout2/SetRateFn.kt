package app.checkout2

/** Copies the PaymentData with only the taxes replaced by [rate]. */
class SetRateFn(private val rate: Double) : (PaymentData) -> PaymentData {
    override fun invoke(paymentData: PaymentData): PaymentData = paymentData.copy(taxes = rate)
}

package app.checkout2

/**
 * Copies the ShippingData with only shippingCost replaced.
 */
class SetAmountLambda(private val value: Double) : (ShippingData) -> ShippingData {
    override fun invoke(shippingData: ShippingData): ShippingData = shippingData.copy(shippingCost = value)
}

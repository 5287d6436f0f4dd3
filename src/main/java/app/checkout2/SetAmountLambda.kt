package app.checkout2

/**
 * Copies the ShippingData with only shippingCost replaced.
 */
class SetAmountLambda(private val value: Double) : (ShippingData) -> ShippingData {
    override fun invoke(obj: ShippingData): ShippingData = obj.copy(shippingCost = value)
}

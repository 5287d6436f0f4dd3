package app.checkout2

/**
 * Copies the ShippingData with only deliveryCost replaced; any other argument, null included,
 * throws.
 */
class SetAmountLambda(private val value: Double) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? = (obj as ShippingData).copy(deliveryCost = value)
}

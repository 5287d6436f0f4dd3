/*
 * A transform that replaces only shippingCost and keeps every other ShippingData field through
 * copy.
 */
package app.checkout2

class ShippingCostUpdater(private val shippingCost: Double) : (ShippingData) -> ShippingData {
    override fun invoke(shippingData: ShippingData): ShippingData {
        return shippingData.copy(shippingCost = shippingCost)
    }
}

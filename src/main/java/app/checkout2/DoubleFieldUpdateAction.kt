/*
 * Writes the new shipping cost and the given user-changed flag into ShippingData together, leaving
 * every other shipping field as it was.
 */
package app.checkout2

class DoubleFieldUpdateAction(
    private val action: OrderAction.UpdateShippingCost,
    private val shippingCostChangedByUser: Boolean
) : (ShippingData) -> ShippingData {

    override fun invoke(state: ShippingData): ShippingData {
        return state.copy(
            shippingCost = action.value,
            shippingCostChangedByUser = shippingCostChangedByUser
        )
    }
}

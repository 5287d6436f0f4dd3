/*
 * Sets only the handling fee name in ShippingData from the action's value; other fields are
 * unchanged.
 */
package app.checkout2

class StringFieldUpdateAction(private val action: OrderAction.ChangeHandlingFeeName) : (ShippingData) -> ShippingData {

    override fun invoke(state: ShippingData): ShippingData {
        return state.copy(handlingFeeName = action.value)
    }
}

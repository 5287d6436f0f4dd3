/*
 * Copies the event's value into the shipping handling fee and stores the given flag as
 * handlingFeeChangedByUser.
 */
package app.checkout2

class SetLoadingReducer(private val event: OrderAction.UpdateHandlingFee, private val flag: Boolean) : (ShippingData) -> ShippingData {
    override fun invoke(shippingData: ShippingData): ShippingData =
        shippingData.copy(handlingFee = event.value, handlingFeeChangedByUser = flag)
}

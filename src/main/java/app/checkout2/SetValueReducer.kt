/*
 * Stores the event's map coordinates as the view state's shipping address coordinates.
 */
package app.checkout2

class SetValueReducer(private val event: OrderAction.UpdateOrderAddressCoordinates) : (ViewState) -> ViewState {
    override fun invoke(it: ViewState): ViewState = it.copy(shippingAddressCoordinates = event.mapCoordinates)
}

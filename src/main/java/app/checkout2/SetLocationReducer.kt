/*
 * Stores the event's map coordinates as the view state's billing address coordinates.
 */
package app.checkout2

class SetLocationReducer(private val event: OrderAction.UpdateOrderAddressCoordinates) : (ViewState) -> ViewState {
    override fun invoke(it: ViewState): ViewState = it.copy(billingAddressCoordinates = event.mapCoordinates)
}

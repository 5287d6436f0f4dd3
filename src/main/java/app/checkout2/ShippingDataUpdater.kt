/*
 * A transform that applies a fixed shipping cost to the whole state through the reducer's
 * updateDetails and ShippingCostUpdater.
 */
package app.checkout2

class ShippingDataUpdater(private val calculator: OrderStateReducer, private val amount: Double) :
    (OrderEditorState) -> OrderEditorState {
    override fun invoke(state: OrderEditorState): OrderEditorState {
        return calculator.updateDetails(state, ShippingCostUpdater(amount))
    }
}

/*
 * Applies a tax rate by delegating to the reducer's updateDetails with a SetAmountLambda built
 * from that rate.
 */
package app.checkout2

class TaxRateUpdater(val taxCalculator: OrderStateReducer, val rate: Double) :
    (OrderEditorState) -> OrderEditorState {
    override fun invoke(orderEditorState: OrderEditorState): OrderEditorState {
        return taxCalculator.updateDetails(orderEditorState, SetAmountLambda(rate))
    }
}

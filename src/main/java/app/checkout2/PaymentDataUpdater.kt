/*
 * Wraps a fixed amount as a state transform that recalculates totals through the reducer, using
 * SetRateFn built from that amount.
 */
package app.checkout2

class PaymentDataUpdater(
    private val calculator: OrderStateReducer,
    private val amount: Double
) : (OrderEditorState) -> OrderEditorState {
    override fun invoke(state: OrderEditorState): OrderEditorState {
        return calculator.updateTotals(state, SetRateFn(amount))
    }
}

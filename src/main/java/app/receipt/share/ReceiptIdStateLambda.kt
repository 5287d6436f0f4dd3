/*
 * Reducer that copies ReceiptSharingState, replacing only order with the captured details' order
 * and keeping all other fields.
 */
package app.receipt.share

import app.order.events.OrderDetails

internal class ReceiptIdStateLambda(
    private val orderDetailsData: OrderDetails,
) : (ReceiptSharingState) -> ReceiptSharingState {
    override fun invoke(state: ReceiptSharingState): ReceiptSharingState {
        return state.copy(order = orderDetailsData.order)
    }
}

/*
 * Takes OrderDetails and gives the view model a reducer that stores their order.
 */
package app.receipt.share

import app.order.events.OrderDetails

internal class ReceiptActionLambda(
    private val viewModel: ReceiptSharingViewModel,
) : (OrderDetails) -> Unit {
    override fun invoke(orderDetails: OrderDetails) {
        viewModel.updateState(ReceiptIdStateLambda(orderDetails))
    }
}

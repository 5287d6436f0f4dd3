/*
 * Chooses the screen for a tapped order: a nonzero orderRevision in the presenter state opens
 * OrderDetailsPagerFactory with that value, while zero falls back to ReceiptFragmentFactory with
 * 1; either way the order number is passed along.
 */
package app.gardalin

import app.navigation4.NavigationHelper
import app.order4.Order
import app.receipt.ReceiptFragmentFactory
import app.screens.OrderDetailsPagerFactory

/**
 * Handle clicks on orders from the current customer.
 */
internal class OrderClickFunction(private val receiver: GardaLinPresenter) :
    (Order) -> Unit {
    override operator fun invoke(order: Order) {
        val screenId = receiver.state.orderRevision.let {
            if (it == 0L) null else it
        }

        val orderNumber = order.orderNumber
        val nextScreen = screenId?.let {
            OrderDetailsPagerFactory(orderNumber, it)
        } ?: ReceiptFragmentFactory(orderNumber, 1)

        NavigationHelper.getInstance().navigateTo(nextScreen)
    }
}

/*
 * Updates an order's note by handing updateAndFetchOrder the order id and an OrderNoteUpdater,
 * then returns the OrderDetails that call yields.
 */
package app.checkout3

import app.order.events.OrderDetails

internal class OrderUpdateRunner(
    private val repository: OrderRepository, private val orderId: String, private val note: String
) : () -> OrderDetails {

    override fun invoke() =
        repository.updateAndFetchOrder(
            orderId, OrderNoteUpdater(repository, note)
        )
}

/*
 * Routes a list of updated customer ids. An empty list posts an event immediately; otherwise
 * orders for those ids are queried asynchronously and passed to OrderPersonNamesTask.
 */
package app.customers

import app.checkout3.OrderListQuery
import app.converters.AppUtils
import app.selection2.EmptyNamesFilledEvent

object DispatchListUpdate : (List<Long>) -> Unit {
    override fun invoke(updatedIds: List<Long>) {

        if (updatedIds.isEmpty()) {
            CustomersSync.postEvent(EmptyNamesFilledEvent())
        } else {
            AppUtils.subscribeAsync(OrderPersonNamesTask,
                    work = OrderListQuery(CustomersSync.personInfoLoader, updatedIds))
        }
    }
}

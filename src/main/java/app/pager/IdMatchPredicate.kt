/*
 * Mapper that is true when an item, cast to an order, has the expected order number; a null item
 * matches a null expected id.
 */
package app.pager

import app.functions.Mapper
import app.order4.Order
import app.paging.OrderListAdapter

internal class IdMatchPredicate(
    private val source: OrderListAdapter,
    private val expectedId: Any?,
): Mapper {
    override fun apply(item: Any?): Boolean =
        (item as Order?)?.orderNumber == expectedId
}

/*
 * Order pager spec backed by the customers-sync details source for a selling entity, with editable
 * set to false.
 */
package app.paging

import app.customers.CustomersSync
import app.entity2.EntityFragmentSpecImpl
import app.order4.Order

class LookupOrdersSource(
    sellingEntityId: Long
) : EntityFragmentSpecImpl<Order, String>(
    store = OrderListAdapter(CustomersSync.getDetailsSource(sellingEntityId)),
    factory = OrderDetailsFragmentFactory(editable = false)
)

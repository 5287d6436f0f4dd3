/*
 * Order pager spec that can be built in two ways. One uses the customers-sync details source for a
 * selling entity, with editable fixed to false. The other uses the order list for a filter type
 * and passes the editable flag through.
 */
package app.paging

import app.customers.CustomersSync
import app.entity2.EntityFragmentSpecImpl
import app.order4.Order
import app.orders.list.OrderListFilterType
import app.orders2.OrdersModel

class OrderListSource : EntityFragmentSpecImpl<Order, String> {

    constructor(
        sellingEntityId: Long
    ) : super(
        store = OrderListAdapter(CustomersSync.getDetailsSource(sellingEntityId)),
        factory = OrderDetailsFragmentFactory(editable = false)
    )

    /**
     * Wraps the model's list for the filter in OrderSearchSource, which keys orders by order
     * number.
     */
    constructor(
        filterType: OrderListFilterType,
        editable: Boolean
    ) : super(
        store = OrderSearchSource(OrdersModel.getListFor(filterType)),
        factory = OrderDetailsFragmentFactory(editable)
    )
}

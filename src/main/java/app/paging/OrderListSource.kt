package app.paging

import app.converters.CoroutineDispatcherHolder
import app.entity2.EntityFragmentSpecImpl
import app.keyed.LongIdCache
import app.order4.Order
import app.orders.list.OrderListFilterType
import app.orders2.OrdersModel

/**
 * There are two ways to build the list: by selling entity id, or by filter type with the editable
 * flag passed to the details fragments.
 */
class OrderListSource : EntityFragmentSpecImpl<Order, String> {

    constructor(
        sellingEntityId: Long
    ) : super(
        store = LongIdCache(sellingEntityId),
        factory = CoroutineDispatcherHolder.awaitDispatcher
    )

    constructor(
        filterType: OrderListFilterType,
        editable: Boolean
    ) : super(
        store = OrderSearchSource(OrdersModel.getListFor(filterType)),
        factory = OrderDetailsFragmentFactory(editable)
    )
}

/*
 * Single-order pager spec that loads the order with the given public id, with editable set to
 * false.
 */
package app.paging

import app.entity2.EntityFragmentSpecImpl
import app.order4.Order

class SearchOrdersSource(publicUid: String) : EntityFragmentSpecImpl<Order, String>(
    store = OrderSearchDataSource(publicUid),
    factory = OrderDetailsFragmentFactory(editable = false)
)

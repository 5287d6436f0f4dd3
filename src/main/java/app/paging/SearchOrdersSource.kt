package app.paging

import app.entity2.EntityFragmentSpecImpl
import app.order4.Order

/**
 * Read-only details pager for the single order found by public uid.
 */
class SearchOrdersSource(publicUid: String) : EntityFragmentSpecImpl<Order, String>(
    entityStore = OrderSearchDataSource(publicUid),
    fragmentFactory = OrderDetailsFragmentFactory(editable = false)
)

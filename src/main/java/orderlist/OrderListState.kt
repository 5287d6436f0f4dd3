/*
 * Customer id and optional segment that an order list is shown for.
 */
package orderlist

import customers.segment.CustomerSegment

interface OrderListState {

    val customerId: Long
    val orderType: CustomerSegment?
}

/*
 * Order click handler. It stores the clicked order in OrdersModel, then picks the destination
 * screen from the customer id and segment of the presenter's view. When either value is missing,
 * it opens the receipt screen for the order.
 */
package orderlist

import app.navigation4.NavigationHelper
import app.orders2.OrdersModel
import app.order4.Order
import app.orders4.OrderUpdatesPresenter
import app.receipt.ReceiptFragmentFactory
import app.screens.OrderDetailsPagerFactory
import app.screens.OrderDetailsPagerScreen
import customers.segment.CustomerSegment

class OrderClickHandler(private val receiver: OrderUpdatesPresenter) : (Order) -> Unit {

    override fun invoke(orderTitle: Order) {
        // Stored first, on every branch, before any navigation.
        OrdersModel.setOrderSummary(orderTitle)

        // The view may be null, so both values are read with safe calls and checked together
        // below.
        val customerId = receiver.view?.customerId
        val orderType = receiver.view?.orderType
        val orderId = orderTitle.orderNumber

        if (customerId != null && orderType != null) {
            when (orderType) {

                // The CUSTOMER and DISCOUNT_COUPON segments each open an order details pager built
                // from the order number and the customer id.
                CustomerSegment.CUSTOMER -> {
                    NavigationHelper.instance.getCurrentNavigator().navigateTo(OrderDetailsPagerFactory(orderId, customerId))
                }

                CustomerSegment.DISCOUNT_COUPON -> {
                    NavigationHelper.instance.getCurrentNavigator().navigateTo(OrderDetailsPagerScreen(orderId, customerId))
                }

                else -> {
                    // Any other segment gets the same receipt screen as the branch with missing
                    // view data.
                    NavigationHelper.instance.getCurrentNavigator().navigateTo(ReceiptFragmentFactory(orderId, 1))
                }
            }
        } else {
            NavigationHelper.instance.getCurrentNavigator().navigateTo(ReceiptFragmentFactory(orderId, 1))
        }
    }
}

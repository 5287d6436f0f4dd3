/*
 * Presents an order list narrowed by one fast filter: the filter field picks which shared
 * OrdersModel pager feeds the list, and an order click opens details carrying that filter's type
 * and active flag. The filter must be set before getPager or onOrderClick do anything, and onStop
 * clears it, so after stopping they return null or do nothing. Back and refresh only add tracking
 * and logging around the base behaviour.
 */
package app.orders.presenter

import app.analytics4.Analytics
import app.analytics4.AnalyticsEvent
import app.analytics4.AnalyticsScreen2
import app.order4.Order
import app.orders.list.OrderListFilterable
import app.orders.list.OrderListFilterType
import app.orders2.OrdersModel
import app.search.SearchPager
import mvp.BasePresenter
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class OrdersFastFilterPresenter : BasePresenter() {

  private val log: Logger = LoggerFactory.getLogger("OrdersFastFilterPresenter")
  private val analytics = logging.Logger2("OrdersFastFilterPresenter")

  var filter: OrderListFilterable? = null

  override fun onStop() {
    super.onStop()
    filter = null
    log.info("onStop()")
  }

  override fun getPager(): SearchPager<Order, String?>? {
    val filter = filter
    // PLACED, SEARCH, FILTER and a null filter all fall to else and get no pager here.
    return when (filter?.type) {
      OrderListFilterType.NOT_PAID_NOT_SHIPPED -> OrdersModel.notPaidNotShipped
      OrderListFilterType.PAID_NOT_SHIPPED -> OrdersModel.paidNotShipped
      OrderListFilterType.SHIPPED_NOT_PAID -> OrdersModel.shippedNotPaid
      OrderListFilterType.FULFILLMENT_IN_PROGRESS -> OrdersModel.fulfillmentInProgress
      OrderListFilterType.FOR_PICKUP -> OrdersModel.pickupOrders
      else -> null
    }
  }

  override fun onBackClick() {
    analytics.trackBack()
    navigator.close()
  }

  override fun onOrderClick(item: Order) {
    // Without a filter the click is ignored, so no summary is stored and no navigation happens.
    val f: OrderListFilterable = filter ?: return
    ordersModel.setOrderSummary(item)
    navigator.openOrderDetails(item.orderNumber, f.type, f.isActive)
    analytics.log("Order item with id: " + item.orderNumber)
  }

  override fun onRefresh() {
    super.onRefresh()
    Analytics.logEventProperties(AnalyticsScreen2.ORDER_LIST, AnalyticsEvent.PULL_TO_REFRESH)
    log.info("refreshButtonClick()")
  }
}

/*
 * Presenter for the filtered orders list: it pages results from OrdersModel's filter pager, opens
 * order details on click and logs refresh analytics. Leaving via back clears both the sort and
 * filter settings in OrdersModel before returning to the main list. onStop unregisters from the
 * default EventBus and sets filterView to null, so later summary callbacks reach no filter view.
 * The companion turns a date filter into a display label.
 */
package app.orders3

import app.account2.ResourceStrings
import app.analytics4.Analytics
import app.analytics4.AnalyticsEvent
import app.analytics4.AnalyticsScreen2
import org.greenrobot.eventbus.EventBus
import org.slf4j.LoggerFactory
import app.order4.DateFilterType
import app.order4.Order
import app.orderformat.AppFormatters
import app.orderlist.filter.OrderFilterLabels
import app.orders.filter.FilterOrdersCallbacks
import app.orders.list.OrderListFilterType
import app.orders2.OrdersModel
import mvp.BasePresenter
import app.search.SearchPager
import logging.Logger2
import com.ecwid.android.data.orders.objects.FilterDate

class OrdersListPresenter : BasePresenter() {
    val logger = LoggerFactory.getLogger("OrdersListPresenter")

    val filteredLogger = Logger2("FilteredOrdersListPresenter")

    /**
     * Read once when the presenter is created, so later filter changes made in OrdersModel are not
     * reflected in this value.
     */
    val settings = OrdersModel.filterSettings.get()

    var filterView: FilterOrdersCallbacks? = null

    override fun getPager(): SearchPager<Order, String?> {
        return OrdersModel.filterOrders
    }

    override fun onBackClick() {
        logger.info("onBackNavigationClick({})")
        OrdersModel.setSortSettings(null)
        OrdersModel.setFilterSettings(null)
        navigator.backToOrdersListFragment()
    }

    override fun onOrderClick(order: Order) {
        // Stores the clicked order as the model's summary before opening its details with the
        // FILTER list type.
        ordersModel.setOrderSummary(order)

        navigator.openOrderDetails(order.orderNumber, OrderListFilterType.FILTER, false)
        val msg = "Order item with id: " + order.orderNumber
        filteredLogger.log(msg)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
        filterView = null
        logger.info("onStop()")
    }

    override fun onRefresh() {
        super.onRefresh()
        Analytics.logEventProperties(
            AnalyticsScreen2.ORDER_LIST,
            AnalyticsEvent.PULL_TO_REFRESH
        )
        logger.info("refreshButtonClick()")
    }

    companion object {
        fun formatDateFilter(filterDate: FilterDate): String {
            val text: String
            val dateFilterType = filterDate.type
            // Preset ranges map to a localized label; a custom range is formatted from its from
            // and to dates, or gives an empty string if either date is null.
            text = if (dateFilterType != DateFilterType.CUSTOM_RANGE) {
                ResourceStrings.getStringRes(OrderFilterLabels.labelResId(dateFilterType))
            } else {
                val fromDate = filterDate.fromDate
                val toDate = filterDate.toDate
                if (fromDate == null || toDate == null) {
                    ""
                } else {
                    AppFormatters.dateFormatter.formatDateRange(fromDate, toDate)
                }
            }
            return text
        }
    }
}

/*
 * Receives order and customer-stats events from EventBus on the main thread, folds each one into
 * an immutable OrderGardaLinState with copy, and hands the new state to the attached view.
 * onOrderLoaded accepts only the order whose number equals state.orderId. It then uses that
 * order's customer id (orderRevision) to request customer stats and to bind a SearchPager of that
 * customer's orders, cached in CustomersSync by customer id. onCustomerOrdersInfoLoaded accepts
 * only stats for that same customer id. reset unregisters from the bus and detaches the view.
 */
package app.gardalin

import app.action.DateSelectionListener
import app.analytics.ScreenAnalytics
import app.converters.AppUtils
import customer.CustomerOrdersInfo
import app.customers.CustomerPageLoaderLambda
import app.customers.CustomerStatsAction
import app.customers.CustomersSync
import app.customers.StoreAndPublish
import app.order.events.OrderDetails
import app.order4.Order
import app.orders2.OrdersModel
import app.search.SearchPager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import presenter.ViewContract

class GardaLinPresenter : ViewContract<OrderGardaLinView> {

    private val repository = OrdersModel
    private val orderCacheRepository = CustomersSync
    private val sharedState = DateSelectionListener()
    private val resourceHelper = ScreenAnalytics()
    /**
     * Set once a pager is bound; while it is non-null, later OrderDetails events never bind a
     * second pager.
     */
    internal var orderPublisher: SearchPager<Order, *>? = null
    internal var view: OrderGardaLinView? = null
    /**
     * Replaced as a whole on every event, never mutated, so a rendered state stays consistent.
     */
    internal var state = OrderGardaLinState()
    private val placeholder = PresenterPlaceholder()

    override fun reset() {
        EventBus.getDefault().unregister(this)
        view = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCustomerOrdersInfoLoaded(customerOrdersInfo: CustomerOrdersInfo) {
        // Until an order is accepted, orderRevision is 0, so stats that arrive early are normally
        // dropped.
        if (state.orderRevision != customerOrdersInfo.customerId) return
        state = state.copy(customerOrdersInfo = customerOrdersInfo)
        view?.renderState(state)
    }

    /**
     * Sticky delivery replays the last posted OrderDetails when the presenter registers, so an
     * order loaded earlier still arrives.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onOrderLoaded(orderDetailsEvents: OrderDetails) {
        val customer = orderDetailsEvents.customer
        val order = orderDetailsEvents.order

        if (order.orderNumber != state.orderId) return
        state = state.copy(customer = customer, order = order)

        view?.renderState(state)

        // Stats are requested only for an order with a customer (id not 0) and only while none are
        // held yet.
        if (state.orderRevision != 0L && state.customerOrdersInfo == null) {
            // A missing cache entry casts to null, and then nothing is reposted before the async
            // load starts.
            val orderInfoFromCache = orderCacheRepository.pendingCache.get(state.orderRevision) as CustomerOrdersInfo?

            orderInfoFromCache?.let { orderCacheRepository.postEvent(it) }
            AppUtils.subscribeAsync(
                StoreAndPublish(state.orderRevision),
                null,
                CustomerStatsAction(state.orderRevision)
            )
        }
        // Keying the pager by customer id lets another order of the same customer reuse its pager.
        if (state.orderRevision != 0L && orderPublisher == null) {
            // Reuse the cached pager for this customer, or create and cache a new one
            var searchPager = orderCacheRepository.unknownCache.get(state.orderRevision) as SearchPager<Order, *>?

            if (searchPager == null) {
                searchPager = SearchPager(
                    Order::class.java,
                    CustomerPageLoaderLambda(state.orderRevision)
                )
                orderCacheRepository.unknownCache.put(
                    state.orderRevision,
                    searchPager
                )
            }

            view?.bindOrders(searchPager)
            orderPublisher = searchPager
            // the customer's orders are loaded from their first page once the list is bound
            searchPager.refresh()
        }
    }

    class PresenterPlaceholder
}

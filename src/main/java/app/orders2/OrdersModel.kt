/*
 * A singleton that keeps the store's order lists, a cache of order details, the filter and sort
 * settings and the sync state, and reports every outcome to the UI as events. Each list kind is a
 * lazily built SearchPager whose loader is handed this object, so loaders can read the settings
 * kept here. Detail loads post any cached copy first, then fetch again, cache the result and post
 * it. Updates run on the RxJava IO scheduler and deliver their results on the Android main thread,
 * posted to the default EventBus. Sync start and failure are also emitted on a shared flow.
 */
package app.orders2

import android.annotation.SuppressLint
import app.prilera.ItemsTaxes
import app.account.settings2.ProfileRepository
import app.action.CartsStore
import app.channel.DataRecord
import app.checkout3.ErrorConsumerAdapter
import app.checkout3.ErrorConsumerWrapper
import app.checkout3.FirstOrderCallback
import app.checkout3.GetOrderLambda
import app.checkout3.ItemConsumerWrapper
import app.checkout3.OrderRepository
import app.checkout3.OrderShippingUpdateRunner
import app.checkout3.PaymentStatusUpdateRunner
import app.checkout3.ProductEntityResolver
import app.checkout3.ProductStateBuilder
import app.checkout3.OrderUpdateRunner
import app.order.events.OrderPrivateNoteUpdated
import app.order.events.OrderSyncFailed
import app.checkout3.ProductLoader
import app.checkout3.ProductOptionsMapper
import app.converters.AppUtils
import app.converters.CoroutineDispatcherHolder
import app.multiaccount.StateListener
import app.navigation.ScreenChangeListener
import app.order.events.OrderDetails
import app.order.events.OrderFailure
import app.order.events.OrderFulfillmentStatusUpdated
import app.order.events.OrderItemsLoaded
import app.order.events.OrderRefreshRequested
import app.order.events.OrdersSyncError
import app.order.events.OrdersSyncProgress
import app.order.events.OrderSyncRequiresNetwork
import app.order.events.OrderSyncStarted
import app.order.events.OrderTrackingFailed
import app.order.events.SelectedOrderChanged
import app.orders.list.OrderListFilterType
import app.order4.Order
import app.order4.SortBy
import app.order4.SortOrdersSettings
import app.order4.SortType
import app.order5.OrderItem
import app.order5.OrderItemDetails
import app.order5.OrderItemOptionDetails
import app.search.SearchPager
import app.sync5.OrdersSyncFlagSetter
import app.sync5.SerialOrdersSyncRef
import app.sync5.SyncService
import app.contracts.TokenSink
import app.util2.ThrowableIgnorerC
import org.greenrobot.eventbus.EventBus as EventDispatcher
import com.ecwid.android.data.orders.objects.FilterStoreOrdersSettings
import com.ecwid.android.data.orders.objects.status.FulfillmentStatus
import com.ecwid.android.data.orders.objects.status.PaymentStatus
import com.ecwid.android.utils.NonFatalExceptionsManager
import app.ui.bringintoview.AtomicFlag
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import logging.LoggerFactory as LogProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.LazyThreadSafetyMode

object OrdersModel : StateListener, TokenSink, KoinComponent {
    private val logger = LogProvider.create("OrdersModel")
    val ordersRepository = OrderRepository()
    private val profileRepository = ProfileRepository()
    @JvmField
    val cartsStore = CartsStore()
    private val dataRecord = DataRecord(1)
    private val syncManager = SyncService
    /**
     * Entries are keyed by order number in most paths, but setOrderDetails keys by orderId. A null
     * value (stored by syncOrderDetails) is treated like a missing entry by the load methods.
     */
    private val orderDetailsCache = HashMap<String, OrderDetails?>()
    private val dispatcherHolder = CoroutineDispatcherHolder()
    /**
     * Resolved through Koin on first use, with synchronized lazy initialization.
     */
    private val screenChangeListener: ScreenChangeListener by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    /**
     * Read by the list loaders through this object; its sortOrdersSettings is also the second
     * choice in getSortSettings.
     */
    internal val filterSettings = AtomicReference<FilterStoreOrdersSettings?>()
    private val sortSettings = AtomicReference<SortOrdersSettings?>()
    /**
     * startSync flips this with compareAndSet, so only one sync is started while it stays true.
     */
    val syncRunning = AtomicBoolean()
    internal val isLoadingOrder = AtomicBoolean(false)
    private val stateCache = AtomicFlag(1)
    /**
     * Replay 0, one extra buffer slot, DROP_OLDEST: tryEmit never fails, a slow collector sees
     * only the newest kind, and new collectors get nothing from the past.
     */
    val events: MutableSharedFlow<OrderListKind> =
        MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST)

    /**
     * Built on first access; refresh touches every pager, so calling it creates any that were not
     * yet built.
     */
    val placedOrders by lazy {
        SearchPager(Order::class.java, PlacedOrdersLoader(this))
    }

    val searchOrders by lazy {
        SearchPager(Order::class.java, OrdersSearchListLoader(this))
    }

    val filterOrders by lazy {
        SearchPager(Order::class.java, FilterOrdersListLoader(this))
    }

    val notPaidNotShipped by lazy {
        SearchPager(Order::class.java, NotPaidNotShippedOrdersLoader(this))
    }

    val paidNotShipped by lazy {
        SearchPager(Order::class.java, PaidNotShippedOrdersLoader(this))
    }

    val shippedNotPaid by lazy {
        SearchPager(Order::class.java, ShippedNotPaidOrdersLoader(this))
    }

    val fulfillmentInProgress by lazy {
        SearchPager(Order::class.java, FulfillmentInProgressOrdersLoader(this))
    }

    val archivedOrders by lazy {
        SearchPager(Order::class.java, SortedNotCancelledOrdersLoader(this))
    }

    val pickupOrders by lazy {
        SearchPager(Order::class.java, ForPickupOrdersLoader(this))
    }

    /**
     * Runs once, when the object is first accessed, so state callbacks only start arriving after
     * some code has used OrdersModel.
     */
    init {
        StateListener.StateRegistrar.register(this)
    }

    val eventFlow = events.asSharedFlow()

    /**
     * setRefreshToken appends here without checking, so a repeated token is stored twice.
     */
    val pendingOrderIds: MutableList<String> = ArrayList()

    /** The order open in details; set each time the details screen starts. */
    val orderDetailsStore = OrderDetailsStore()

    fun markAsViewed(orderId: String) {
        orderDetailsStore.update(orderId)
    }

    /**
     * The token is treated as an order id; the loaded details go through setOrderDetails, which
     * caches them and posts the selection change.
     */
    override fun setToken(orderId: String) {
        logger.log(orderId, "setOrder(orderId = {})")
        ordersRepository.loadOrder(orderId, ::setOrderDetails)
    }

    override fun setRefreshToken(token: String) {
        pendingOrderIds.add(token)
    }

    /**
     * Resets all nine pagers and drops every cached detail, so the next detail load has no cached
     * copy to post early.
     */
    override fun refresh() {
        placedOrders.reset()
        searchOrders.reset()
        filterOrders.reset()
        notPaidNotShipped.reset()
        paidNotShipped.reset()
        shippedNotPaid.reset()
        fulfillmentInProgress.reset()
        archivedOrders.reset()
        pickupOrders.reset()
        orderDetailsCache.clear()
    }

    /**
     * Delivery thread and order follow each subscriber's EventBus thread mode.
     */
    fun post(event: Any?) {
        EventDispatcher.getDefault().post(event)
    }

    /**
     * A cache hit is posted at once and a network load still follows, so subscribers can get two
     * OrderDetails for one call, first the cached and then the fresh one.
     */
    fun loadOrderDetails(orderNumber: String) {
        val cached = orderDetailsCache[orderNumber]
        if (cached != null) {
            post(cached)
        }
        ordersRepository.loadOrder(orderNumber) { result -> cacheAndPost(orderNumber, result) }

        logger.log(orderNumber, "getOrderDetails(orderNumber = {})")
    }

    /**
     * Same early post of the cached copy as loadOrderDetails. ProductLoader runs on the IO
     * scheduler and receives errorCallback, which posts OrderSyncRequiresNetwork. A successful
     * result is delivered on the main thread to cacheAndPost.
     */
    fun loadOrderDetailsWithFallback(orderNumber: String) {
        val cached = orderDetailsCache[orderNumber]
        if (cached != null) {
            post(cached)
        }
        val netCallback = { result: OrderDetails -> cacheAndPost(orderNumber, result) }
        val errorCallback = { post(OrderSyncRequiresNetwork(orderNumber)) }

        val loader = ProductLoader(ordersRepository, orderNumber, errorCallback)
        val mainThread = AndroidSchedulers.mainThread()
        Single.fromCallable(loader)
            .subscribeOn(Schedulers.io())
            .observeOn(mainThread)
            .subscribe(netCallback)

        logger.log(orderNumber, "getOrderDetailsWithNetworkFallback(orderNumber = {})")
    }

    // The result is always cached; unsubmitted orders ask for a refresh instead of being shown.
    private fun cacheAndPost(orderNumber: String, value: OrderDetails) {
        // The entry is stored before the unsubmitted check, so a later loadOrderDetails posts an
        // unsubmitted order straight from the cache.
        orderDetailsCache.put(orderNumber, value)
        if (value.order.isUnsubmitted) {
            post(OrderRefreshRequested(orderNumber))
        } else {
            post(value)
        }
    }

    /**
     * Posts SelectedOrderChanged before the details themselves, in that order, after caching under
     * orderDetails.orderId.
     */
    fun setOrderDetails(orderDetails: OrderDetails) {
        logger.log(orderDetails, "setOrderDetails(orderDetails = {})")

        orderDetailsCache[orderDetails.orderId] = orderDetails
        post(SelectedOrderChanged(orderDetails.order.orderNumber))
        post(orderDetails)
    }

    /**
     * Builds details holding only the order, with the order number used as the id and all other
     * parts null or empty taxes, then selects it like a full load.
     */
    fun setOrderSummary(order: Order) {
        logger.log(order.orderNumber, "setOrder(orderId = {})")
        val orderDetails =
            OrderDetails(order.orderNumber, order, null, null, ItemsTaxes(null), null)
        setOrderDetails(orderDetails)
    }

    /**
     * Picks the explicit sort first, then the filter's sort, then date descending. For example,
     * with no explicit sort and a filter sorted by total, the filter's sort is returned.
     */
    fun getSortSettings(): SortOrdersSettings {
        var settings = sortSettings.get()
        if (settings == null) {
            settings = filterSettings.get()?.sortOrdersSettings
        }
        return settings ?: SortOrdersSettings(SortBy.DATE, SortType.DESCENDING)
    }

    /**
     * After storing the settings, the filter list reruns its current query so it reflects them.
     */
    fun setFilterSettings(filterSettings: FilterStoreOrdersSettings?) {
        this.filterSettings.set(filterSettings)
        getFilterList()
            .pager
            .search(getFilterList().pager.currentQuery)
    }

    fun getFilterList(): SearchPager<Order, *> {
        return filterOrders
    }

    /**
     * Only the filter list reruns its query here; the other pagers keep their results until they
     * search again.
     */
    fun setSortSettings(sortSettings: SortOrdersSettings?) {
        this.sortSettings.set(sortSettings)
        this.getFilterList()
            .pager
            .search(this
                .getFilterList()
                .pager
                .currentQuery)
    }

    fun isSyncRunning(): Boolean {
        return syncRunning.get()
    }

    /**
     * FILTER goes through getFilterList. archivedOrders has no branch, so it can only be reached
     * through its property.
     */
    fun getListFor(filterType: OrderListFilterType): SearchPager<Order, *> {
        return when (filterType) {
            OrderListFilterType.PLACED -> placedOrders
            OrderListFilterType.SEARCH -> searchOrders
            OrderListFilterType.FILTER -> this.getFilterList()
            OrderListFilterType.NOT_PAID_NOT_SHIPPED -> this.notPaidNotShipped
            OrderListFilterType.PAID_NOT_SHIPPED -> this.paidNotShipped
            OrderListFilterType.SHIPPED_NOT_PAID -> this.shippedNotPaid
            OrderListFilterType.FULFILLMENT_IN_PROGRESS -> this.fulfillmentInProgress
            OrderListFilterType.FOR_PICKUP -> this.pickupOrders
        }
    }

    /**
     * Saves the order's private admin note on the IO scheduler (a null note is sent empty), then
     * posts the updated order, or the failure tagged with the order id, on the main thread.
     */
    fun setPrivateAdminNote(orderId: String, note: String?) {
        val task = OrderUpdateRunner(ordersRepository, orderId, note.orEmpty())
        Single.fromCallable(task)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ post(OrderPrivateNoteUpdated(it)) }, { post(OrderSyncFailed(orderId, it)) })
    }

    /**
     * The shipping update runs on the IO scheduler. On success, OrderDetailsLoadedHandler stores
     * the details and posts OrderTrackingNumberUpdated with the scanner flag. On failure,
     * OrderTrackingFailed is posted with the order id.
     */
    fun saveOrderFields(orderId: String, trackingNumber: String?, isFromScanner: Boolean) {
        val consumer = ItemConsumerWrapper(
            OrderDetailsLoadedHandler(trackingNumber, orderId, isFromScanner)
        )
        val mainThread = AndroidSchedulers.mainThread()
        val error = ErrorConsumerWrapper { post(OrderTrackingFailed(orderId, it)) }

        val task = OrderShippingUpdateRunner(ordersRepository, orderId, trackingNumber)
        Single.fromCallable(task)
            .subscribeOn(Schedulers.io())
            .observeOn(mainThread)
            .subscribe(consumer, error)
    }

    /**
     * Wraps the single choice in a list for ProductOptionsMapper; FirstOrderCallback posts the
     * resulting OrderItemsLoaded event.
     */
    fun updateOptionSelection(
        productDetails: OrderItemDetails,
        optionSelection: OrderItemOptionDetails
    ) {
        val options = listOf(optionSelection)
        val callback = FirstOrderCallback { event: OrderItemsLoaded -> post(event) }
        val task = ProductOptionsMapper(productDetails, options, ordersRepository)

        AppUtils.subscribeAsync(callback, work = task)
    }

    /**
     * Builds a new order item for the product (with the variation's choices preselected) and
     * posts its details.
     */
    fun loadProduct(productId: Long, variationId: Long?) {
        val task = ProductStateBuilder(ordersRepository, productId, variationId)
        AppUtils.subscribeAsync(::post, work = task)
    }

    /**
     * Resolves the given item through ProductEntityResolver and posts whatever result it produces.
     */
    fun observeEvents(item: OrderItem) {
        val task = ProductEntityResolver({ item }, ordersRepository)
        AppUtils.subscribeAsync(::post, work = task)
    }

    /**
     * The update runs on the IO scheduler. The result is posted unchanged on the main thread, and
     * failures go to ErrorReportHandler tagged with the order id.
     */
    fun updatePaymentStatus(status: PaymentStatus, orderId: String) {
        logger.logTwoArgs(orderId, status, "setPaymentStatus(orderId = {}, paymentStatus = {})")

        val error = ErrorReportHandler(orderId)
        val task = PaymentStatusUpdateRunner(ordersRepository, orderId, status)
        val wrapper = ItemConsumerWrapper {
            post(it)
        }
        val mainThread = AndroidSchedulers.mainThread()

        Single.fromCallable(task)
            .subscribeOn(Schedulers.io())
            .observeOn(mainThread)
            .subscribe(wrapper, ErrorConsumerAdapter(error))
    }

    /**
     * Marking the entry null first keeps loadOrderDetails from posting the old copy while this
     * fetch runs. Errors go to ThrowableIgnorerC, so nothing is posted for a failure.
     */
    fun syncOrderDetails(orderNumber: String) {
        orderDetailsCache.put(orderNumber, null)
        val mainThread = AndroidSchedulers.mainThread()
        val worker = GetOrderLambda(ordersRepository, orderNumber)
        Single.fromCallable(worker)
            .subscribeOn(Schedulers.io())
            .observeOn(mainThread)
            .subscribe({ result: OrderDetails -> cacheAndPost(orderNumber, result) }, ThrowableIgnorerC)

        logger.log(orderNumber, "syncOrderDetails(orderNumber = {})")
    }

    /**
     * On success, the status event is posted first, then setOrderDetails caches the order and
     * posts the selection change and the details. On failure, OrderFailure is posted.
     */
    fun updateFulfillmentStatus(orderId: String, status: FulfillmentStatus) {
        logger.logTwoArgs(orderId, status, "setFulfillmentStatus(orderId = {}, fulfillmentStatus = {})")
        ordersRepository.fetchOrderAsync(
            orderId,
            status,
            onOrderLoaded = {
                post(OrderFulfillmentStatusUpdated(it))
                setOrderDetails(it)
            },
            onError = { post(OrderFailure(it)) }
        )
    }

    @SuppressLint("CheckResult")
    fun startSync() {
        // A caller that finds a sync already running returns without posting anything.
        if (syncRunning.compareAndSet(false, true)) {
            // Emitted before the sync is subscribed, so collectors see Loading before any progress
            // or error.
            events.tryEmit(OrderListKind.Loading)
            post(OrderSyncStarted())

            val sync = SerialOrdersSyncRef
            // throttleFirst sits after doOnNext, so OrdersSyncFlagSetter sees every emission, but
            // the progress post runs at most once per 3-second window.
            SyncService.sync(SyncService.syncTarget, sync)
                .doOnNext(OrdersSyncFlagSetter)
                .throttleFirst(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(NonFatalExceptionsManager::reportNonFatal)
                .doOnTerminate(ResetFlagAction())
                .subscribe(
                    { post(OrdersSyncProgress()) },
                    {
                        // doOnError has already reported the failure as non-fatal, and
                        // doOnTerminate runs ResetFlagAction before this handler or InitAction on
                        // completion.
                        post(OrdersSyncError())
                        events.tryEmit(OrderListKind.Error)
                    },
                    InitAction()
                )
        }
    }

}

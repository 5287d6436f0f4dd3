/*
 * Reaches orders in two ways. On the network side, fetchOrder downloads an order, stores it with
 * insertOrReplace and reads the stored details back. On the local side, Realm queries on
 * realmStore page, count and sum the stored orders. Updates, creates and fetches after a status
 * change run in an RxJava Single on the IO scheduler and deliver results or errors on the Android
 * main thread; local page loads go through AppUtils.subscribeAsync instead. The query objects in
 * this package receive the repository and use its realmStore, so they all share this one
 * OrdersStorage.
 */
package app.checkout3

import app.animation2.Clock
import app.converters.AppUtils
import app.config.TimeZoneProvider
import app.contracts.AccountSettings
import app.database.RealmManager
import app.formatting.DateRangeFactory
import app.order.events.OrderDetails
import app.order4.EntityOrdersPage
import app.order5.OrderItemOption
import app.order5.OrderItemOptionSelectionInfo
import app.paging2.ItemsPage
import app.orders.network.InvoiceConverters
import app.orders.network.OrdersNetworkApi
import app.orders.pickup.OrdersStorage
import app.period.DateEssential
import app.period.DateRange
import app.period.DateRangeType
import app.statistics.StoreStatistics
import com.ecwid.android.data.orders.api.network.objects.UpdateOrder
import com.ecwid.android.data.orders.objects.status.FulfillmentStatus
import com.ecwid.android.data.products.objects.ProductOption
import com.ecwid.android.data.products.objects.ProductOptionValue
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import product.storage.ProductStorage
import java.io.IOException
import java.util.Date
import java.util.Locale
import org.koin.core.context.GlobalContext

class OrderRepository {
    val ordersApi: OrdersNetworkApi = OrdersNetworkApi()
    val realmStore: OrdersStorage = OrdersStorage()
    val productStorage: ProductStorage = ProductStorage()
    val clock: Clock = Clock()
    val invoiceConverters: InvoiceConverters = InvoiceConverters()
    /**
     * Resolved from Koin's global context when the repository is constructed, so Koin must already
     * be started by then.
     */
    val settingsRepository: AccountSettings = GlobalContext.get().get<AccountSettings>()
    /**
     * Built on first access, so the time zone and default locale are read at that moment; later
     * changes to them are not picked up by this instance.
     */
    val dateRangeFactory: DateRangeFactory by
    lazy { DateRangeFactory(DateEssential(TimeZoneProvider.current.getTimeZone(), Locale.getDefault())) }

    /**
     * Runs update first, then downloads and stores the order again. An exception from update
     * propagates before any fetch, and update's own result is never used.
     */
    fun updateAndFetchOrder(orderNumber: String, update: (String) -> Unit): OrderDetails {
        update(orderNumber)
        return fetchOrder(orderNumber)
    }

    /**
     * Returns null when no value is chosen. Otherwise the value's text fills both the option text
     * and its single selection, and the selection also carries the value's price modifier and
     * modifier type.
     */
    fun createOrderItemOption(option: ProductOption, value: ProductOptionValue?): OrderItemOption? {
        if (value != null) {
            val selection = OrderItemOptionSelectionInfo(value.text, value.priceModifier, value.priceModifierType)
            val name = option.name
            val type = option.type.apiName()
            val text = value.text
            return OrderItemOption(name, text, type, selections = listOf(selection))
        }
        return null
    }

    fun loadCustomerOrders(
        customerId: Long, offset: Int, pageSize: Int,
        onOrdersReceived: (EntityOrdersPage) -> Unit
    ) {
        // The work lambda opens and closes its own user Realm. It returns the page, at this offset
        // and pageSize, of stored non-deleted orders belonging to this customer.
        AppUtils.subscribeAsync(onOrdersReceived) {
            RealmManager.getUserRealmInstance().use { realm ->
                val query = realmStore.queryNonDeleted(realm, true)
                    .equalTo("customerId", customerId)
                val orders = with(realmStore) { query.selectOrdersPage(offset, pageSize) }
                EntityOrdersPage(offset, pageSize, orders)
            }
        }
    }

    /**
     * Reads through realmStore.getOrderDetails; ordersApi is not called here.
     */
    fun loadOrder(orderNumber: String, onOrderLoaded: (OrderDetails) -> Unit) {
        AppUtils.subscribeAsync(onOrderLoaded) {
            realmStore.getOrderDetails(orderNumber)
        }
    }

    fun computeStatistics(
        dateRangeType: DateRangeType, from: Date?, to: Date?
    ): StoreStatistics {

        // Both dates are required: a null from or to throws NullPointerException here, before any
        // query runs.
        val dateRange = DateRange(dateRangeType, from!!, to!!)

        // Only the first component of the factory's result is used. A null list becomes an empty
        // one, which leaves both daily lists empty.
        val (list) = dateRangeFactory.buildRanges(dateRange)
        val rangeList = list ?: emptyList()

        // a realm instance stays open while the statistics are collected
        return RealmManager.getUserRealmInstance().use {
            val totalIncome = (realmStore.sumPaidTotal(from, to))
            // Counts the non-deleted orders whose createDate lies between from and to, with
            // Realm's between including both ends. excludeSampleOrders is applied to the query
            // before counting.
            val totalOrdersCount = RealmManager.getUserRealmInstance().use { realm ->
                val query = realmStore.queryNonDeleted(realm, true)
                    .apply {
                        if (from != null && to != null) {
                            between("createDate", from, to)
                        }
                    }
                realmStore.excludeSampleOrders(query)
                query.count()
            }
            // Sums usdTotal over the paid orders in the range, kept separate from totalIncome.
            val usdTotalIncome = RealmManager.getUserRealmInstance().use { realm ->
                realmStore.queryPaidInRange(realm, from, to).sum("usdTotal").toDouble()
            }

            // Produces one entry per range block, in block order. For example, with seven blocks,
            // dailyIncomeList and dailyOrdersCountList each hold seven values, and index i belongs
            // to block i.
            val dailyIncomeList = rangeList.map { dateRangeBlock ->
                realmStore.sumPaidTotal(dateRangeBlock.startDate, dateRangeBlock.endDate)
            }

            val dailyOrdersCountList = rangeList.map { dateRangeBlock ->
                val startDate = dateRangeBlock.startDate
                val endDate = dateRangeBlock.endDate
                // The same count as totalOrdersCount, restricted to this block's start and end
                // dates.
                RealmManager.getUserRealmInstance().use { realm ->
                    val query = realmStore.queryNonDeleted(realm, true)
                        .apply {
                            if (startDate != null && endDate != null) {
                                between("createDate", startDate, endDate)
                            }
                        }
                    realmStore.excludeSampleOrders(query)
                    query.count()
                }
            }

            StoreStatistics(
                dateRangeType, from, to, totalIncome, usdTotalIncome,
                totalOrdersCount, dailyIncomeList, dailyOrdersCountList
            )
        }
    }

    fun fetchOrderAsync(
        orderNumber: String,
        fulfillmentStatus: FulfillmentStatus,
        onOrderLoaded: (OrderDetails) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // FulfillmentStatusUpdater is the update step, so the status change is sent before the
        // order is fetched and stored again.
        Single.fromCallable { updateAndFetchOrder(orderNumber, FulfillmentStatusUpdater(this, fulfillmentStatus)) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onOrderLoaded(it) },
                { onError(it) }
            )
    }

    /**
     * Sends the editor's changes for an existing order, then fetches it again. Both run on the IO
     * scheduler; the callbacks run on the Android main thread.
     */
    fun updateOrder(
        orderNumber: String,
        request: UpdateOrder,
        onOrderUpdated: (OrderDetails) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // The lambda receives the order number given here, and the refetched details reach
        // onOrderUpdated.
        Single.fromCallable { updateAndFetchOrder(orderNumber) { ordersApi.updateOrder2(it, request) } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onOrderUpdated(it) }, { onError(it) })
    }

    /**
     * Creates a new order from the editor, stores it as the server holds it (the details opened
     * next read the stored copy), and passes its id on; the calls run on the IO scheduler and the
     * callbacks on the Android main thread.
     */
    fun createOrder(request: UpdateOrder, onOrderCreated: (String) -> Unit, onError: (Throwable) -> Unit) {
        // also keeps the new order id as the result and drops the fetched details. If the fetch
        // throws, onError gets that error even though the create call already returned.
        Single.fromCallable { ordersApi.createOrder(request).also { fetchOrder(it) } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onOrderCreated(it) }, { onError(it) })
    }

    /** Loads a page of scheduled-pickup orders from the local store and hands it to onLoaded. */
    fun getForScheduledPickupOrders(offset: Int, limit: Int, onLoaded: (ItemsPage) -> Unit) {
        // The fetch object holds this repository and reads realmStore only when the async work
        // runs.
        AppUtils.subscribeAsync(onLoaded, work = OrdersPageFetchB(this, offset, limit))
    }

    /** Loads a page of pending-pickup orders from the local store and hands it to onLoaded. */
    fun getForPendingPickupOrders(offset: Int, limit: Int, onLoaded: (ItemsPage) -> Unit) {
        // Same pattern as the scheduled variant, with OrdersPageFetch choosing the pending-pickup
        // query.
        AppUtils.subscribeAsync(onLoaded, work = OrdersPageFetch(this, offset, limit))
    }

    @Throws(IOException::class)
    fun fetchOrder(orderNumber: String): OrderDetails {
        val order = ordersApi.getOrder(orderNumber)
        realmStore.insertOrReplace(order)
        return realmStore.getOrderDetails(order.orderNumber)
    }
}

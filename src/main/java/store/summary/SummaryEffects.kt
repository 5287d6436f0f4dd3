/*
 * Does the side work behind the summary actions. It counts orders and low-stock products in the
 * user's Realm, saves the results to the summary preferences and sends SummaryUpdate actions that
 * SummaryReducer copies into the state. OrdersChanged and SyncState.Idle recount orders, and
 * ProductsChanged recounts products. SyncActions.FullSync starts both recounts and a cart sync,
 * while PrileRaChanged only starts that sync. The preference keys written here are the ones
 * SummaryFeature.createInitialState reads, so a restart shows the last saved numbers until the
 * next recount.
 */
package store.summary

import belririo.ActionMessageSink
import belririo.AsyncEffectHandler
import belririo.MviStore
import androidx.core.content.edit
import app.cart.rx.RalreLioSync
import app.database.RealmManager
import app.orders.pickup.OrdersStorage
import app.orders.pickup.PickUpTimeNotNull
import app.orders.pickup.TodayPickUpTimeRange
import app.product.model.ProductsSummary
import com.ecwid.android.data.orders.objects.status.FulfillmentStatus
import com.ecwid.android.data.products.api.storage.entities.ProductRealmEntity
import product.storage.ProductStorage
import java.util.Date
import orders.FilterCounts
import utils.putLong

/**
 * The state argument is only passed on to launchComputation; every count is read fresh from Realm
 * rather than from the current summary.
 */
class SummaryEffects : AsyncEffectHandler<StoreEvent, StoreSummaryState, Any>() {

    /**
     * These are the same STORE_SUMMARY preferences that SummaryFeature reads the initial state
     * from.
     */
    private val prefs = SummaryPrefs()

    val mapper = ProductStorage()
    /**
     * Builds and narrows the order queries. Each count below starts from one of its base queries
     * and then applies the same two filters.
     */
    val queries = OrdersStorage()

    /**
     * Picks the work by the action's sealed type and object identity. SummaryUpdate actions, which
     * this class emits itself, reach an empty branch and start no further work, because
     * SummaryReducer applies them.
     */
    override fun runEffect(
        action: StoreEvent,
        state: StoreSummaryState,
        sink: MviStore.CompositeDispatcher<StoreEvent, Any>
    ) {
        when(action) {
            is SummaryEvent -> {
                when(action) {
                    SummaryEvent.OrdersChanged -> {
                        // This local function only groups the recount, and it is called once right
                        // after it is declared.
                        fun doSync() {
                            // The block's result reaches the state only through sink.onAction at
                            // its end; nothing is returned to runEffect.
                            launchComputation(action, state, sink) {
                                // The outer use block's instance is not queried. Each count inside
                                // opens its own Realm instance with use, which closes it when the
                                // block ends, even if the query throws.
                                val counts = RealmManager.getUserRealmInstance().use {
                                    val new = RealmManager.getUserRealmInstance().use { realm ->
                                        val query = queries.queryUnfinishedOrders(realm)
                                        // Every count drops sample orders and passes Date(0), the
                                        // Unix epoch, as the creation cutoff, so the six numbers
                                        // share the same filters.
                                        queries.excludeSampleOrders(query)
                                        queries.filterCreatedAfter(query, Date(0))
                                        // count() returns a Long, which matches what FilterCounts
                                        // and putLong take.
                                        query.count()
                                    }

                                    val notShipped = RealmManager.getUserRealmInstance().use { realm ->
                                        val query = queries.queryPaidOrders(realm)
                                        queries.excludeSampleOrders(query)
                                        queries.filterCreatedAfter(query, Date(0))
                                        query.count()
                                    }
                                    val notPaid = RealmManager.getUserRealmInstance().use { realm ->
                                        val query = queries.queryShippedOrders(realm)
                                        queries.excludeSampleOrders(query)
                                        queries.filterCreatedAfter(query, Date(0))
                                        query.count()
                                    }

                                    // This count passes an empty first list and only
                                    // FulfillmentStatus.Processing in the second, where the other
                                    // counts use fixed base queries.
                                    val processing = RealmManager.getUserRealmInstance().use { realm ->
                                        val query = queries.queryByStatuses(
                                            realm,
                                            emptyList(),
                                            listOf(FulfillmentStatus.Processing)
                                        )
                                        queries.excludeSampleOrders(query)
                                        queries.filterCreatedAfter(query, Date(0))
                                        query.count()
                                    }

                                    // forPickup and forTodayPickup share queryActiveFulfillment
                                    // and differ only in the pickup-time condition passed,
                                    // PickUpTimeNotNull or TodayPickUpTimeRange.
                                    val forPickup = RealmManager.getUserRealmInstance().use { realm ->
                                        val query = queries.queryActiveFulfillment(
                                            realm,
                                            PickUpTimeNotNull
                                        )
                                        queries.excludeSampleOrders(query)
                                        queries.filterCreatedAfter(query, Date(0))
                                        query.count()
                                    }

                                    val forTodayPickup = RealmManager.getUserRealmInstance().use { realm ->
                                        val query = queries.queryActiveFulfillment(
                                            realm,
                                            TodayPickUpTimeRange
                                        )
                                        queries.excludeSampleOrders(query)
                                        queries.filterCreatedAfter(query, Date(0))
                                        query.count()
                                    }

                                    // Built from the six counts; this value is also what
                                    // OrdersUpdate carries to the reducer.
                                    FilterCounts(
                                        new = new,
                                        notShipped = notShipped,
                                        notPaid = notPaid,
                                        processing = processing,
                                        forPickup = forPickup,
                                        forTodayPickup = forTodayPickup
                                    )
                                }

                                // These keys must match those read in
                                // SummaryFeature.createInitialState, or a restart falls back to
                                // the default 0.
                                prefs.prefs.putLong("orders_processing", counts.processing)
                                prefs.prefs.putLong("orders_new", counts.new)
                                prefs.prefs.putLong("orders_not_shipped", counts.notShipped)
                                prefs.prefs.putLong("orders_not_paid", counts.notPaid)
                                prefs.prefs.putLong("orders_for_pickup", counts.forPickup)

                                // SummaryReducer replaces ordersSummary with these counts, and the
                                // other two summaries stay as they were.
                                sink.onAction(SummaryUpdate.OrdersUpdate(counts))
                            }
                        }
                        doSync()
                    }
                    // Counts enabled products without unlimited stock that filterLowStock keeps,
                    // saves the count and sends ProductsUpdate.
                    SummaryEvent.ProductsChanged -> {
                        launchComputation(action, state, sink) {
                            // Two nested use blocks each open and close an instance, and only the
                            // inner realm is queried.
                            val allLowWarnings = RealmManager.getUserRealmInstance().use {
                                RealmManager.getUserRealmInstance().use { realm ->
                                    val q = realm.where(ProductRealmEntity::class.java)
                                    // equalTo takes Realm field names as strings, so renaming
                                    // these fields in ProductRealmEntity would break this query
                                    // only at run time.
                                    q.equalTo("enabled", true)
                                    q.equalTo("unlimited", false)
                                    // The field filters run in the query, and filterLowStock then
                                    // works on the loaded results, so the count is the size of its
                                    // output.
                                    val filtered = with(ProductStorage) { q.findAll().filterLowStock() }
                                    // size is an Int; toLong turns it into the Long that
                                    // ProductsSummary and putLong take.
                                    filtered.size
                                }.toLong()
                            }
                            val lowStock = ProductsSummary(allLowWarnings)

                            prefs.prefs.putLong("products_low_stock", allLowWarnings)

                            // SummaryReducer copies this into productsSummary only.
                            sink.onAction(SummaryUpdate.ProductsUpdate(lowStock))
                        }
                    }
                    // Only starts a cart sync. The state changes later, when
                    // ReceivedPrileRaSummary arrives.
                    SummaryEvent.PrileRaChanged -> {
                        RalreLioSync.syncCarts()
                    }
                    is SummaryEvent.ReceivedPrileRaSummary -> {
                        // Saves the count and the total, then sends the same summary on,
                        // unchanged, in PrileRaUpdate.
                        val summary = action.prileRaSummary
                        val count = summary.abandonedOrdersCount
                        // The count is stored as is, and the total goes under its own key below.
                        prefs.prefs.putLong("abandoned_carts", count)
                        val total = summary.abandonedOrdersTotalRedeemSum
                        // A missing total is stored as 0.0.
                        val totalSum = total?.toDouble() ?: 0.0
                        // Preferences have no double type, so the 64 bits of the double are stored
                        // as a long and SummaryFeature turns them back with Double.fromBits. A
                        // total of 0.0 gives bits 0, the same as the missing-key default.
                        prefs.prefs.edit {
                            putLong("abandoned_carts_total", totalSum.toRawBits())
                        }
                        // The reducer stores the whole summary object, not just the saved count
                        // and total.
                        sink.onAction(SummaryUpdate.PrileRaUpdate(summary))
                    }
                }
            }
            is SyncAction -> {
                when(action) {
                    // Starts the order recount, the low-stock recount and a cart sync one after
                    // another. Each launchComputation runs its own block and sends its own update.
                    SyncActions.FullSync -> {
                        // This is the same recount as under OrdersChanged, written out again here.
                        launchComputation(action, state, sink) {
                            val counts = RealmManager.getUserRealmInstance().use {
                                val new = RealmManager.getUserRealmInstance().use { realm ->
                                    val query = queries.queryUnfinishedOrders(realm)
                                    queries.excludeSampleOrders(query)
                                    queries.filterCreatedAfter(query, Date(0))
                                    query.count()
                                }

                                val notShipped = RealmManager.getUserRealmInstance().use { realm ->
                                    val query = queries.queryPaidOrders(realm)
                                    queries.excludeSampleOrders(query)
                                    queries.filterCreatedAfter(query, Date(0))
                                    query.count()
                                }
                                val notPaid = RealmManager.getUserRealmInstance().use { realm ->
                                    val query = queries.queryShippedOrders(realm)
                                    queries.excludeSampleOrders(query)
                                    queries.filterCreatedAfter(query, Date(0))
                                    query.count()
                                }

                                val processing = RealmManager.getUserRealmInstance().use { realm ->
                                    val query = queries.queryByStatuses(
                                        realm,
                                        emptyList(),
                                        listOf(FulfillmentStatus.Processing)
                                    )
                                    queries.excludeSampleOrders(query)
                                    queries.filterCreatedAfter(query, Date(0))
                                    query.count()
                                }

                                val forPickup = RealmManager.getUserRealmInstance().use { realm ->
                                    val query = queries.queryActiveFulfillment(
                                        realm,
                                        PickUpTimeNotNull
                                    )
                                    queries.excludeSampleOrders(query)
                                    queries.filterCreatedAfter(query, Date(0))
                                    query.count()
                                }

                                val forTodayPickup = RealmManager.getUserRealmInstance().use { realm ->
                                    val query = queries.queryActiveFulfillment(
                                        realm,
                                        TodayPickUpTimeRange
                                    )
                                    queries.excludeSampleOrders(query)
                                    queries.filterCreatedAfter(query, Date(0))
                                    query.count()
                                }

                                FilterCounts(
                                    new = new,
                                    notShipped = notShipped,
                                    notPaid = notPaid,
                                    processing = processing,
                                    forPickup = forPickup,
                                    forTodayPickup = forTodayPickup
                                )
                            }

                            prefs.prefs.putLong("orders_processing", counts.processing)
                            prefs.prefs.putLong("orders_new", counts.new)
                            prefs.prefs.putLong("orders_not_shipped", counts.notShipped)
                            prefs.prefs.putLong("orders_not_paid", counts.notPaid)
                            prefs.prefs.putLong("orders_for_pickup", counts.forPickup)

                            sink.onAction(SummaryUpdate.OrdersUpdate(counts))
                        }
                        // run only scopes the block; the product recount is the same as under
                        // ProductsChanged.
                        run {
                            launchComputation(action, state, sink) {
                                val allLowWarnings = RealmManager.getUserRealmInstance().use {
                                    RealmManager.getUserRealmInstance().use { realm ->
                                        val q = realm.where(ProductRealmEntity::class.java)
                                        q.equalTo("enabled", true)
                                        q.equalTo("unlimited", false)
                                        val filtered = with(ProductStorage) { q.findAll().filterLowStock() }
                                        filtered.size
                                    }.toLong()
                                }
                                val lowStock = ProductsSummary(allLowWarnings)

                                prefs.prefs.putLong("products_low_stock", allLowWarnings)

                                sink.onAction(SummaryUpdate.ProductsUpdate(lowStock))
                            }
                        }
                        // Started directly, not through launchComputation, as under
                        // PrileRaChanged.
                        RalreLioSync.syncCarts()
                    }
                    // When sync reports Idle, only the order counts are redone; products and carts
                    // keep their last values.
                    SyncState.Idle -> {
                        fun doSync() {
                            // Same steps and preference keys as the OrdersChanged recount.
                            launchComputation(action, state, sink) {
                                val counts = RealmManager.getUserRealmInstance().use {
                                    val new = RealmManager.getUserRealmInstance().use { realm ->
                                        val query = queries.queryUnfinishedOrders(realm)
                                        queries.excludeSampleOrders(query)
                                        queries.filterCreatedAfter(query, Date(0))
                                        query.count()
                                    }

                                    val notShipped =
                                        RealmManager.getUserRealmInstance().use { realm ->
                                            val query = queries.queryPaidOrders(realm)
                                            queries.excludeSampleOrders(query)
                                            queries.filterCreatedAfter(query, Date(0))
                                            query.count()
                                        }
                                    val notPaid =
                                        RealmManager.getUserRealmInstance().use { realm ->
                                            val query = queries.queryShippedOrders(realm)
                                            queries.excludeSampleOrders(query)
                                            queries.filterCreatedAfter(query, Date(0))
                                            query.count()
                                        }

                                    val processing = RealmManager.getUserRealmInstance().use { realm ->
                                        val query = queries.queryByStatuses(
                                            realm,
                                            emptyList(),
                                            listOf(FulfillmentStatus.Processing)
                                        )
                                        queries.excludeSampleOrders(query)
                                        queries.filterCreatedAfter(query, Date(0))
                                        query.count()
                                    }

                                    val forPickup = RealmManager.getUserRealmInstance().use { realm ->
                                        val query = queries.queryActiveFulfillment(
                                            realm,
                                            PickUpTimeNotNull
                                        )
                                        queries.excludeSampleOrders(query)
                                        queries.filterCreatedAfter(query, Date(0))
                                        query.count()
                                    }

                                    val forTodayPickup = RealmManager.getUserRealmInstance().use { realm ->
                                        val query = queries.queryActiveFulfillment(
                                            realm,
                                            TodayPickUpTimeRange
                                        )
                                        queries.excludeSampleOrders(query)
                                        queries.filterCreatedAfter(query, Date(0))
                                        query.count()
                                    }

                                    FilterCounts(
                                        new = new,
                                        notShipped = notShipped,
                                        notPaid = notPaid,
                                        processing = processing,
                                        forPickup = forPickup,
                                        forTodayPickup = forTodayPickup
                                    )
                                }

                                prefs.prefs.putLong(
                                    "orders_processing",
                                    counts.processing
                                )
                                prefs.prefs.putLong("orders_new", counts.new)
                                prefs.prefs.putLong(
                                    "orders_not_shipped",
                                    counts.notShipped
                                )
                                prefs.prefs.putLong("orders_not_paid", counts.notPaid)
                                prefs.prefs.putLong(
                                    "orders_for_pickup",
                                    counts.forPickup
                                )

                                sink.onAction(SummaryUpdate.OrdersUpdate(counts))
                            }
                        }
                        doSync()
                    }
                }
            }
            is SummaryUpdate -> {

            }
        }
    }

    /**
     * Empty: an error handed here is neither logged nor turned into an action, so the summary
     * keeps its last values.
     */
    override fun onEffectError(
        e: Throwable,
        action: StoreEvent,
        state: StoreSummaryState,
        sink: ActionMessageSink<StoreEvent, Any>
    ) {

    }
}

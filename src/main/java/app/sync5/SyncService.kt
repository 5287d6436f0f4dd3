/*
 * Coordinates background syncs. sync runs a sync function on the IO scheduler and returns a
 * progress stream, and each ActivityTracker shares a single running stream among its callers.
 * restoreOrRunSync first resumes a TransferJob saved in Realm under a tag, then runs a regular
 * sync over a widened date window if the remote date is newer. Each running sync registers its
 * SyncCancellable so that cancelAllSyncs can stop all of them at once. The object also holds the
 * repositories, storage and caches that fetchers and handlers reach through SyncService.
 */
package app.sync5

import androidx.camera.core.impl.a1_2
import androidx.compose.ui.platform.w3_2
import app.account2.RepositoryFeature
import app.action.CartRepository
import app.animation2.ProductCache
import app.cart4.CartApiHolder
import app.categories.CategoryStorage
import app.coupon2.DiscountCouponsStorageApi
import app.customer3.CustomerGroupSync
import customergroups.CustomerGroupsRepository
import app.data.CategoryRepository
import app.database.RealmManager
import app.database.RealmProvider
import app.database.executeIntransactionConsumer
import org.slf4j.LoggerFactory
import app.orderstatus.data.OrderStatusRepository
import app.orders.network.OrdersNetworkApi
import app.orders.pickup.OrdersStorage
import app.producttypes.ProductTypesStorage
import app.products.ProductsNetworkApi
import app.stats.LatestStatsDateSupplier
import app.stats2.LatestStatsStorage
import app.store2.StoreSetupSyncPreferences
import app.storage.CustomerStore
import app.sync4.SyncChainState
import app.syncstate.toTransferJob
import app.tracking.ActivityTracker
import app.tracking.rules.TrackingNumberRulesStorage
import app.transfer.TransferJob
import app.util2.SyncWindow
import com.ecwid.android.data.discountcoupons.api.network.DiscountCouponsApi
import com.ecwid.android.intercommunication.AbstractApplication
import data.customers.CustomerRepository
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.realm.Case
import koin.ServiceLocator
import pagination.RangeListener
import product.storage.ProductStorage
import sync.SyncProgress
import java.util.Date
import java.util.HashSet
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max

object SyncService {
    internal val LOG = LoggerFactory.getLogger("SyncService")
    private val app: AbstractApplication = RepositoryFeature.application

    /**
     * Copies params with the new chain state and upserts it as a TransferJob keyed by tag, inside
     * one transaction. A later restoreOrRunSync with the same tag can then resume from this state.
     * use closes the realm afterwards.
     */
    internal fun saveSyncState2(tag: String, params: SyncParams, syncState: SyncChainState) {
        val withState = params.copy(syncState = syncState)
        LOG.debug("saveSyncState(tag = {}) -> {}", tag, withState)
        RealmManager.getUserRealmInstance().use { realm ->
            realm.executeIntransactionConsumer {
                insertOrUpdate(withState.toTransferJob(tag))
            }
        }
    }

    @JvmStatic
    fun sync(tracker: ActivityTracker, function: (SyncCancellable, SyncListener) -> Unit): Observable<SyncProgress> {
        app.initializeSession()
        val listener = SyncListener()
        val current = synchronized(tracker.lock) {
            tracker.observable = tracker.observable ?: listener.progressStream
            tracker.observable
        }
        if (current != null && current != listener.progressStream) {
            return current
        }

        val cancellable = SyncCancellable()
        // doOnEvent fires on both success and error and clears the tracker, so the next sync call
        // starts a new run. Errors are pushed to the listener's stream.
        Single.fromCallable(InvokeCallable(function, cancellable, listener))
            .subscribeOn(Schedulers.io())
            .doOnEvent { _, _ ->
                synchronized(tracker.lock) {
                    tracker.observable = null
                }
            }
            .subscribe({}, { listener.onError2(it) })
        return listener.progressStream
    }

    /**
     * Each tracker guards its own kind of sync, so syncs on different trackers can run side by
     * side.
     */
    @JvmField
    val SYNC_OPERATION = ActivityTracker()
    @JvmField
    val syncTarget = ActivityTracker()
    @JvmField
    val defaultFieldSpec = ActivityTracker()
    @JvmField
    val categoriesSync = ActivityTracker()
    @JvmField
    val ABANDONED_CARTS = ActivityTracker()
    @JvmField
    val productsSync = ActivityTracker()
    internal val productCache = ProductCache()
    private val registry = CancellableRegistry()
    private val realmProvider = RealmProvider(1)

    @JvmOverloads
    fun cancelAllSyncs(callback: (() -> Unit)? = null) {
        synchronized(registry.lock) {
            registry.cancellables.forEach { it.cancel() }
            LOG.info("All syncs cancelled ({})", registry.cancellables.size)
            registry.cancellables.clear()
            synchronized(syncFlags) {
                syncFlags.active = false
                syncFlags.enabled = false
            }
            callback?.invoke()
        }
    }

    /**
     * Acts as its own lock; cancelAllSyncs turns both active and enabled off.
     */
    internal val syncFlags = SyncTrace()

    /** Posts [event] on the default event bus (the Application's all-data-cleared event). */
    @JvmStatic
    fun post(event: Any) = org.greenrobot.eventbus.EventBus.getDefault().post(event)

    /**
     * Deletes the first TransferJob whose tag matches exactly, case-sensitively; if there is no
     * match, nothing is deleted.
     */
    fun clearSyncState2(tag: String) {
        RealmManager.getUserRealmInstance().use { realm ->
            realm.executeIntransactionConsumer {
                where(TransferJob::class.java)
                    .equalTo("tag", tag, Case.SENSITIVE)
                    .findFirst()
                    ?.deleteFromRealm()
            }
        }
        LOG.info("clearSyncState(tag = {})", tag)
    }

    internal val latestStatsStorage = LatestStatsStorage()

    fun restoreOrRunSync(
        tag: String,
        localDateProvider: () -> Date,
        remoteDateProvider: LatestStatsDateSupplier,
        cancellable: SyncCancellable, listener: SyncListener,
        syncAction: (SyncParams) -> Unit
    ) {
        // The stored job is read while the realm is still open
        val restoredParams = RealmManager.getUserRealmInstance().use {
            // Rebuilds the saved operation index, progress and size into a SyncChainState so the
            // action can resume mid-chain.
            it.where(TransferJob::class.java)
                .equalTo("tag", tag, Case.SENSITIVE)
                .findFirst()
                ?.let { transferJob ->
                    SyncParams(
                        transferJob.tag,
                        transferJob.localDate,
                        transferJob.remoteDate,
                        transferJob.throttledStartDate,
                        transferJob.throttledEndDate,
                        SyncChainState(transferJob.operationIndex, transferJob.progress, transferJob.size)
                    )
                }
        }
        LOG.debug("restoreSyncParams(tag = {}) -> {}", tag, restoredParams)

        if (restoredParams != null) {
            LOG.info("restoredSync(params = {})", restoredParams)
            // The restored run's completion is swallowed once, leaving the stream open for the
            // regular pass that follows.
            listener.skipComplete.set(true)
            synchronized(registry.lock) {
                registry.addCancellable2(cancellable)
            }
            try {
                syncAction(restoredParams)
                // State is cleared only on success, so a failed or throwing restored run keeps its
                // record for another attempt.
                if (!listener.failed.get()) {
                    clearSyncState2(restoredParams.tag)
                }
            } catch (e: Throwable) {
                // A failed restored sync falls through to a regular sync
            }
            // onComplete2, onError2 and onCancel2 all set cancelled, so a restored run that
            // finished or failed in any way ends here. Otherwise its cancellable stays registered,
            // and re-adding it below leaves the set unchanged.
            if (listener.cancelled.get()) {
                registry.removeCancellable2(cancellable)
                return
            }
        }

        val localDate = localDateProvider()
        val remoteDate = remoteDateProvider.invoke()
        if (remoteDate.after(localDate)) {
            val batchSize = SyncWindow.batchSize

            // The window is widened on both sides and clamped at zero. Example: with local 10 000
            // ms and a before-margin of 60 000 ms, the start is −50 000 ms, which is clamped to 0.
            val startMillis = localDate.time - SyncWindow.throttleBeforeMillis
            val throttledStartDate = Date(max(0L, startMillis))

            val endMillis = remoteDate.time + SyncWindow.throttleAfterMillis
            val throttledEndDate = Date(max(0L, endMillis))

            // A null syncState tells the action to start from the beginning.
            val params = SyncParams(
                tag = tag,
                localDate = localDate,
                remoteDate = remoteDate,
                throttledStartDate = throttledStartDate,
                throttledEndDate = throttledEndDate,
                syncState = null
            )
            LOG.info("regularSync(params = {})", params)
            registry.addCancellable2(cancellable)
            // Unlike the restore path, exceptions propagate here, and finally still unregisters
            // the cancellable.
            try {
                syncAction(params)
                if (!listener.failed.get()) {
                    clearSyncState2(tag)
                }
            } finally {
                registry.removeCancellable2(cancellable)
            }
        } else {
            // The remote side has nothing newer, so the stream is completed without syncing.
            listener.onComplete2()
        }
    }

    /**
     * These shared dependencies are created when the object is first accessed; PrileRaFetcher uses
     * cartApiHolder, DeletedIdsFetcher uses customerRepository, and SyncResultHandler uses
     * productStorage.
     */
    internal val cartApiHolder = CartApiHolder()
    internal val cartRepository = CartRepository(2)

    internal val customerRepository = CustomerRepository()
    internal val customerStore = CustomerStore(1)
    internal val customerGroupsRepository = CustomerGroupsRepository()
    internal val customerGroupSync = CustomerGroupSync(0)
    internal val ordersNetworkApi = OrdersNetworkApi()
    internal val ordersStorage = OrdersStorage()
    internal val productsNetworkApi = ProductsNetworkApi()
    internal val discountCouponsApi = DiscountCouponsApi()
    internal val discountCouponsStorage = DiscountCouponsStorageApi()
    internal val productStorage = ProductStorage()
    internal val productTypesView = w3_2()
    private val productTypesStorage = ProductTypesStorage(0)
    internal val categoryRepository = CategoryRepository()
    internal val remoteCategories = categories.CategoryRepository()
    private val categoryStorage = CategoryStorage()
    private val cameraStore = a1_2()
    internal val trackingRulesStorage = TrackingNumberRulesStorage()

    /**
     * Resolved from ServiceLocator at object initialization, so the binding must exist by then.
     */
    internal val apiClient =
        ServiceLocator.inject(OrderStatusRepository::class.java)

    internal val storeSetupSyncPreferences = StoreSetupSyncPreferences()

    // ========================================================================
    // Inner classes
    // ========================================================================

    class SyncListener : RangeListener {
        private val log = LoggerFactory.getLogger("SyncListener")

        // A PublishSubject delivers only events emitted after subscription, and after onError or
        // onComplete it emits nothing more; progressStream is the same subject.
        private val progressSubject = PublishSubject.create<SyncProgress>()
        val progressStream: PublishSubject<SyncProgress> = progressSubject

        // cancelled is set by cancel, complete and error, so it effectively means "finished";
        // failed is set only by onError2.
        val cancelled = AtomicBoolean()
        val failed = AtomicBoolean()
        val skipComplete = AtomicBoolean()

        // Each range update becomes a SyncProgress, for example complete 3 of total 10.
        override fun onRangeChanged(complete: Int, total: Int) {
            val progress = SyncProgress(complete, total)
            progressSubject.onNext(progress)
            log.debug("onProgress(complete = {}, total = {})", complete, total)
        }

        fun onCancel2() {
            cancelled.set(true)
            progressSubject.onError(InterruptedException("Sync was cancelled"))
            log.trace("onCancel()")
        }

        fun onComplete2() {
            // compareAndSet consumes the flag: the first call after it is set only resets it, and
            // a later call completes the stream.
            if (skipComplete.compareAndSet(true, false)) return
            cancelled.set(true)
            progressSubject.onComplete()
            log.trace("onComplete()")
        }


        fun onError2(e: Throwable) {
            cancelled.set(true)
            failed.set(true)
            progressSubject.onError(e)
            log.error("onError({})", e)
        }
    }

    /**
     * Backed by a HashSet, so adding the same cancellable twice keeps a single entry. The lock is
     * public so cancelAllSyncs can hold it across several steps; since synchronized is reentrant,
     * nested locking from restoreOrRunSync does not deadlock.
     */
    class CancellableRegistry {
        val lock = Any()
        val cancellables = HashSet<SyncCancellable>()

        fun addCancellable2(cancellable: SyncCancellable) {
            synchronized(lock) {
                cancellables += cancellable
                LOG.info("addCancellable({})", cancellable)
            }
        }

        fun removeCancellable2(cancellable: SyncCancellable) {
            synchronized(lock) {
                cancellables -= cancellable
                LOG.info("removeCancellable({})", cancellable)
            }
        }
    }
}

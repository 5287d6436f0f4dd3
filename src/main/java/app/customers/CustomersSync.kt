/*
 * Keeps customer data for the customer screens in one process-wide object: it feeds two search
 * pagers through a shared loader, fetches, edits and deletes single customers, and runs the full
 * customer sync. Repository work runs on the io scheduler and results are delivered on the main
 * thread, with the suspend functions bridging those Rx chains into coroutines. Loaded details go
 * into customerCache and the group list into lastCustomerSettings, while refresh clears the pagers
 * and most caches. Results are announced on the default EventBus, which this object also
 * subscribes to so that a selected customer gets cached.
 */
package app.customers

import android.annotation.SuppressLint
import app.checkout3.OrderRepository
import app.converters.AppUtils
import app.converters.CoroutineDispatcherHolder
import app.customergroups.CustomerGroups
import app.multiaccount.StateListener
import app.navigation.ScreenChangeListener
import app.order4.Order
import app.search.SearchObserver
import app.search.SearchPager
import app.selection2.SetSelectedCustomerDetails
import app.sync3.SyncErrorEvent
import app.sync3.SyncFinishedEvent
import app.sync3.SyncStartedEvent
import app.sync5.SerialCustomersSyncRef
import app.sync5.SyncService
import app.ui.bringintoview.AtomicFlag
import app.util2.ThrowableIgnorer
import org.slf4j.LoggerFactory
import com.ecwid.android.data.orders.objects.PersonInfo
import com.ecwid.android.utils.NonFatalExceptionsManager
import customer.Customer
import customer.CustomerDetails
import customer.CustomerDetailsAndGroups
import customer.CustomerEditedData
import customer3.CustomerUpdated
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.cache.KeyedCache
import kotlinx.coroutines.suspendCancellableCoroutine
import app.search.paging.DataSource
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import search.SyncAwareSearchParams
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

object CustomersSync : StateListener, KoinComponent {
    // Registration happens before any of the fields below are set up.
    init {
        StateListener.StateRegistrar.register(this)
        EventBus.getDefault().register(this)
    }

    @JvmField internal val log = LoggerFactory.getLogger("Placeholders model")

    internal val repository = CustomerRepositories()
    @JvmField internal val personInfoLoader = OrderRepository()
    @OptIn(KoinInternalApi::class)
    internal val settings: ScreenChangeListener by lazy {
        val koinComponent: KoinComponent = this
        val scope = if (koinComponent is KoinScopeComponent) koinComponent.scope else koinComponent.getKoin().scopeRegistry.rootScope
        val parameters = null
        scope.get(ScreenChangeListener::class, parameters, parameters)
    }
    private val customersApi = SyncService

    /**
     * Set by compareAndSet in syncCustomers, so a second call while it is true starts nothing.
     */
    @JvmField internal val syncRunning = AtomicBoolean()
    /**
     * Both pagers call the same loader; which repository action runs depends on the search params
     * each pager passes.
     */
    val customersPager =
        SearchPager(Customer::class.java, ::customersListLoadingFunction)
    val searchPager =
        SearchPager(Customer::class.java, ::customersListLoadingFunction)

    /**
     * Holds the groups from the latest storeCustomerState; refresh sets it back to null.
     */
    internal val lastCustomerSettings = AtomicReference<CustomerGroups>()

    /**
     * Keyed by customer id; evictCustomer reads and clears its key and value while holding its
     * lock.
     */
    val customerCache = KeyedCache<Long, CustomerDetails>()
    internal val pendingCache = KeyedCache<Any, Any>()
    val detailsSourceCache = KeyedCache<Long, DataSource<Order>>()
    internal val unknownCache = KeyedCache<Any, Any>()
    /** The id of the customer highlighted in the list on wide layouts; the key is unused. */
    val selectedCustomerCache = KeyedCache<Any, Long>()

    internal val throttler = AtomicFlag(1)
    private val launcher = CoroutineDispatcherHolder()

    /**
     * Resets both pagers and empties customerCache, detailsSourceCache and unknownCache;
     * pendingCache and selectedCustomerCache keep their contents.
     */
    override fun refresh() {
        customersPager.reset()
        searchPager.reset()
        lastCustomerSettings.set(null)
        customerCache.clear()
        detailsSourceCache.clear()
        unknownCache.clear()
    }

    private fun customersListLoadingFunction(
        observer: SearchObserver<Customer>,
        params: SyncAwareSearchParams?,
        offset: Int,
        size: Int
    ) {
        // A null or blank query loads the plain sorted list. A query typed during a sync uses the
        // fetch path, and any other query uses search. offset and size are passed through unchanged.
        when {
            params == null || params.searchText.isBlank() -> {
                val pageSetter = LoadedPageSetter(observer)
                val loadPageAction = LoadSortedPageAction(repository, offset, size)
                AppUtils.subscribeAsync(pageSetter, work = loadPageAction)
            }
            params.isSyncing -> {
                val source = FetchCustomersPageAction(
                    repository,
                    params.searchText,
                    offset,
                    size
                )
                // Errors here go to ThrowableIgnorer.instance rather than to the observer, so a
                // failed page during a sync delivers nothing to it.
                Single.fromCallable(source::invoke)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        IndexedConsumer(2, PageLoadedCallback(observer)),
                        ThrowableIgnorer.instance
                    )
            }
            else -> {
                val pageCallback = PageLoadedCallback(observer)
                val searchAction = SearchCustomersAction(
                    repository,
                    params.searchText,
                    offset,
                    size
                )
                AppUtils.subscribeAsync(pageCallback, work = searchAction)
            }
        }
    }

    /**
     * Suspends until the delete finishes on the io scheduler and the result reaches the main
     * thread; a failure resumes with the error and leaves customerCache untouched.
     */
    suspend fun evictCustomer(customerId: Long) {
        suspendCancellableCoroutine<Unit> { continuation ->
            val deleteAction = DeleteCustomerAction(repository, customerId)
            Single.fromCallable(deleteAction::invoke)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    IndexedConsumer(2) {
                        // Drop the cached entry only if it still belongs to this customer
                        synchronized(customerCache.lock) {
                            if (customerCache.key == customerId) {
                                customerCache.key = null
                                customerCache.value = null
                            }
                        }
                        continuation.resume(Unit)
                    },
                    { continuation.resumeWithException(it) }
                )
        }
    }

    /**
     * Returns one DataSource per customer id: the first call for id 7 builds it, attaches a
     * RequestIdListener and caches it, and later calls for 7 get that same instance until refresh
     * clears detailsSourceCache.
     */
    fun getDetailsSource(customerId: Long): DataSource<Order> {
        val cache = detailsSourceCache
        val cachedSource = cache.get(customerId)
        return cachedSource ?: DataSource(Order::class.java).apply {
            setReportListener(RequestIdListener(customerId, this))
            cache.put(customerId, this)
        }
    }

    private suspend fun applyPersonInfo(
        customerId: Long,
        state: CustomerDetailsAndGroups
    ): CustomerDetailsAndGroups {
        // Resumes with whatever ResumeWithFirstPersonInfo passes on; a null result, or a state
        // without a customer, returns the state unchanged.
        val info = suspendCancellableCoroutine<PersonInfo?> { continuation ->
            personInfoLoader.loadCustomerOrders(customerId, 0, 1, ResumeWithFirstPersonInfo(continuation))
        }
        if (info == null) {
            return state
        }
        val customer = state.customer ?: return state
        // The loaded info goes first: addresses [A, B] become [info, A, B].
        val updatedCustomer = customer.copy(
            shippingAddresses = arrayListOf(info) + customer.shippingAddresses
        )

        return state.copy(
            customer = updatedCustomer
        )
    }

    /**
     * The groups and details must be loaded before applyPersonInfo runs, since that step copies
     * the loaded state; an error from the first load is rethrown to the caller.
     */
    suspend fun loadCustomerState(customerId: Long): CustomerDetailsAndGroups {
        val state = suspendCancellableCoroutine<CustomerDetailsAndGroups> { continuation ->
            Single.fromCallable(
                LoadCustomerGroupsAction(
                    repository,
                    customerId,
                    DispatchLongEvent(customerId)
                )::invoke
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ continuation.resume(it) }, { continuation.resumeWithException(it) })
        }
        return applyPersonInfo(customerId, state)
    }

    fun cacheCustomer(
        customer: Customer
    ) {
        var customerId = customer.customerId
        // Called from setCustomerDetails, so a customer selected elsewhere is available by its id.
        customerCache.put(customerId, CustomerDetails(customer.customerId, customer))
    }

    internal fun storeCustomerState(customerId: Long, state: CustomerDetailsAndGroups) {
        val customer = state.customer
        // A state without a customer stores null for that id rather than skipping the put.
        val customerDetails = if (customer == null) null else CustomerDetails(customerId, customer)
        customerCache.put(customerId, customerDetails)
        lastCustomerSettings.set(CustomerGroups(state.groups))
    }

    /**
     * Steps run in this order: load, cache, refresh the main pager, then post CustomerUpdated only
     * when a customer was loaded; if loading throws, nothing is cached or posted.
     */
    suspend fun syncCustomer(customerId: Long): CustomerDetailsAndGroups {
        val state = loadCustomerState(customerId)
        storeCustomerState(customerId, state)
        customersPager.refresh()
        state.customer?.let { customer ->
            val customerUpdated = CustomerUpdated(customerId, customer)
            postEvent(customerUpdated)
        }
        return state
    }

    suspend fun refreshCustomer(
        customerId: Long,
        data: CustomerEditedData
    ): CustomerDetailsAndGroups {
        // The edit must succeed before syncCustomer reloads the customer; on failure the matching
        // unknownCache entry is cleared and the error is rethrown, so no reload happens.
        suspendCancellableCoroutine<Unit> { continuation ->
            val source = CreateCustomerAction(repository, customerId, data)
            Single.fromCallable(source::invoke)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    IndexedConsumer(2) { continuation.resume(Unit) },
                    {
                        synchronized(unknownCache.lock) {
                            if (unknownCache.key == customerId) {
                                unknownCache.key = null
                                unknownCache.value = null
                            }
                        }
                        continuation.resumeWithException(it)
                    }
                )
        }
        return syncCustomer(customerId)
    }

    fun postEvent(event: Any) {
        // Posts on the default EventBus, which this object also registers with in init.
        EventBus.getDefault().post(event)
    }

    @SuppressLint("CheckResult")
    fun syncCustomers() {
        // Only the caller that flips the flag from false to true starts a sync; others return at
        // once.
        if (syncRunning.compareAndSet(false, true)) {
            log.info("syncCustomers() -> started")
            postEvent(SyncStartedEvent())
            var customersSync = SerialCustomersSyncRef
            SyncService
                .sync(SyncService.defaultFieldSpec, customersSync)
                .throttleFirst(3L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(IndexedConsumer(0) { error -> NonFatalExceptionsManager.reportNonFatal(error as Throwable) })
                .doOnTerminate(ResetFlagAction())
                .subscribe(CallbackConsumer {
                    postEvent(SyncFinishedEvent())
                }, SingleKindConsumer(0) { error ->
                    postEvent(SyncErrorEvent())
                    log.info("syncCustomers() -> finished with error")
                }, SyncCustomersAction())
        }
    }

    @Subscribe
    fun setCustomerDetails(event: SetSelectedCustomerDetails) {
        cacheCustomer(event.customer)
    }
}

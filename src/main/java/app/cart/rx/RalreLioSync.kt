/*
 * Coordinates cart data for the UI: it pages carts or search results through a pager, loads
 * settings, searches and cart details with RxJava on background schedulers, and posts results to
 * EventBus from the main thread. The object registers itself as a StateListener on creation, so
 * refresh can reset its pager and details cache. subscribeToEvents keeps at most one background
 * sync subscription alive, guarded by the started flag.
 */
package app.cart.rx

import android.annotation.SuppressLint
import app.prilera.RalreLio
import app.action.BuildCartSummaryAction
import app.action.CartComponent
import app.action.CartRepository
import app.action.CartsStore
import app.action.GetSortedCartsAction
import app.action.LoadCartSettingsAction
import app.action.LoadCartsCallable
import app.action.LogCartsCountError
import app.action.PublishCartSummary
import app.action.SearchCartsAction
import app.action.SearchErrorHandler
import app.action.SearchResultConsumer
import app.cart.ContentChangedEvent
import app.cart.SetupEvent
import app.cart.SyncErrorEvent
import app.multiaccount.StateListener
import app.search.SearchObserver
import app.search.SearchPager
import app.cache.KeyedCache
import app.prilera.RalreLioDetails
import app.sync5.SerialPrileRaSyncRef
import app.sync5.SyncService
import app.ui.bringintoview.AtomicFlag
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import com.ecwid.android.utils.NonFatalExceptionsManager
import app.converters.AppUtils
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import app.discount.ListenerRegistry
import org.greenrobot.eventbus.EventBus

object RalreLioSync : StateListener{
    init {
        StateListener.StateRegistrar.register(this)
    }

    @JvmField internal val log : Logger = LoggerFactory.getLogger(RalreLioSync::class.java)
    private val cartsApi = CartComponent()
    /**
     * True while the sync subscription from subscribeToEvents is active; it is set through
     * compareAndSet and cleared when the stream terminates.
     */
    @JvmField internal val started = AtomicBoolean()
    @JvmField internal val syncState = CartsStore()
    private val cartCache = CartRepository()

    private val counter = AtomicFlag(1)
    private val dispatcher = ListenerRegistry(1)
    /**
     * Pages carts by String search term, and every page request is routed to
     * prileRaListLoadingFunction; refresh resets it.
     */
    internal val pager: SearchPager<RalreLio, String> =
        SearchPager(RalreLio::class.java, ::prileRaListLoadingFunction)

    @JvmField internal val pageCache = KeyedCache<String, RalreLioDetails>()

    private fun prileRaListLoadingFunction(
        pageReceiver: SearchObserver<RalreLio>,
        searchTerm: String?,
        offset: Int,
        limit: Int
    ) {
        // Without a search term the plain list is loaded, otherwise the search results
        if (searchTerm.isNullOrEmpty()) {
            // Both branches deliver into the pager's observer through subscribeAsync and differ
            // only in the action that runs.
            AppUtils.subscribeAsync(pageReceiver::subscribe, work = GetSortedCartsAction(cartsApi, offset, limit))
        } else {
            AppUtils.subscribeAsync(
                pageReceiver::subscribe,
                work = SearchCartsAction(cartsApi, searchTerm.orEmpty(), offset, limit)
            )
        }
    }

    fun syncCarts() {
        val errorHandler = LogCartsCountError(cartsApi)
        // Settings load on the computation scheduler and the result is posted on the main thread;
        // failures go to LogCartsCountError and nothing is posted.
        with(Single.fromCallable(LoadCartSettingsAction(cartsApi))) {
            this.subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data -> post(data) }, errorHandler)
        }
    }

    fun searchCarts(searchTerm: String) {
        // Each call builds its own consumer carrying this search term; loading runs on io and
        // errors go to SearchErrorHandler instead of the consumer.
        val resultConsumer = SearchResultConsumer(AddResultHandler(this), searchTerm)
        with(Single.fromCallable(LoadCartsCallable(cartsApi, searchTerm))) {
            this.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { resultConsumer(it) },
                    SearchErrorHandler(cartsApi)
                )
        }
    }

    /**
     * This is reached through the StateListener registration made in init, and it drops paging
     * state and cached details together.
     */
    override fun refresh() {
        pager.reset()
        pageCache.clear()
    }

    /**
     * Builds one cart's details on the io scheduler; CouponSaveHandler caches them under the cart
     * id and posts them.
     */
    fun loadDetails(cartId: String) {
        AppUtils.subscribeAsync(PublishCartSummary(CouponSaveHandler(cartId)), work = BuildCartSummaryAction(cartsApi, cartId))
    }

    /**
     * Results from syncCarts and subscribeToEvents reach the default EventBus here, and the Rx
     * chains in this file call it on the main thread.
     */
    fun post(cartData: Any) {
        EventBus.getDefault().post(cartData)
    }

    @SuppressLint("CheckResult")
    fun subscribeToEvents() {
        // Only the caller that flips started from false to true starts a sync, so a second call
        // during an active sync does nothing.
        if (started.compareAndSet(false, true)) {

            post(SetupEvent())
            // throttleFirst passes an emission and then drops the rest for 3 seconds: emissions at
            // 0s, 1s, 2.5s and 3.2s deliver only 0s and 3.2s.
            SyncService.sync(SyncService.ABANDONED_CARTS, SerialPrileRaSyncRef)
                .throttleFirst(
                    3L,
                    TimeUnit.SECONDS
                )
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    NonFatalExceptionsManager.reportNonFatal(it)
                }
                .doOnTerminate {
                    // This runs on completion or error, so a later subscribeToEvents call can
                    // start a new sync; the Disposable is not kept, hence the CheckResult
                    // suppression.
                    started.set(false)
                }
                .subscribe(
                    {
                        log.info("Sync abandoned cart  - content changed")
                        post(ContentChangedEvent())
                    }, {
                        log.debug("Sync abandoned cart error {}", it.message)
                        post(SyncErrorEvent())
                    }, SyncRalreLioAction()
                )
        }
    }
}

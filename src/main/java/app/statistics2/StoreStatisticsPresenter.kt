/*
 * Keeps a StoreStatisticsView showing the statistics state and reloads figures when orders sync or
 * an AnalyticsEvent arrives. onStateChanged receives each sticky StoreStatisticsState, stores it
 * and shows it. reloadStatistics starts an async load for the current period, and the loader posts
 * the resulting StoreStatistics to the bus. onStoreStatisticsLoaded merges those figures into the
 * repository's StateStore, whose publisher is postSticky. reset unregisters and drops the view.
 */
package app.statistics2

import analytics.AnalyticsEvent
import app.checkout3.CustomDateRangeLambda
import app.checkout3.OrderDateRangeLambda
import app.order.events.OrderSyncCompleted as OrdersSyncCompleteEvent
import app.order.events.OrdersSyncProgress as OrdersSyncProgressEvent
import app.period.DateRangeType
import app.statistics.StoreStatistics
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import presenter.ViewContract
import queue.RequestQueue
import app.converters.AppUtils.subscribeAsync as loadAsync

@Suppress("ConvertCallChainIntoSequence")
internal class StoreStatisticsPresenter : ViewContract<StoreStatisticsView> {
    val requestQueue = RequestQueue(3)
    var view: StoreStatisticsView? = null
    var state: StoreStatisticsState? = null
    val store = StoreStatisticsRepository
    val preferences = StoreStatisticsPreferences()

    override fun reset() {
        EventBus.getDefault().unregister(this)
        view = null
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onStateChanged(state: StoreStatisticsState) {
        this.state = state
        view?.showState(state)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onAccountUpdated(event: AnalyticsEvent) {
        reloadStatistics()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrdersSyncProgress(event: OrdersSyncProgressEvent) {
        reloadStatistics()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrdersSyncComplete(event: OrdersSyncCompleteEvent) {
        reloadStatistics()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStoreStatisticsLoaded(statistics: StoreStatistics) {
        // Results for a period other than the current one are ignored, for example a LIFETIME load
        // that finishes after a switch to CUSTOM. A state must already have arrived, or the !!
        // throws.
        if (statistics.period != state!!.period) return
        store.statisticsLoader.update {
            it.copy(
                periodStartDate = statistics.periodStartDate,
                periodEndDate = statistics.periodEndDate,
                revenue = statistics.revenue,
                orders = statistics.orders,
                slicedRevenue = statistics.slicedRevenue,
                slicedOrders = statistics.slicedOrders
            )
        }
    }

    fun reloadStatistics() {
        // This needs a state already set by onStateChanged, or the !! throws.
        val currentState = state!!
        // Loaded statistics are posted to the event bus and handled in onStoreStatisticsLoaded
        when (currentState.period) {
            DateRangeType.CUSTOM -> {
                // Only CUSTOM passes explicit dates; every other period is loaded by its type
                // alone.
                val customDateRangeReducer = CustomDateRangeLambda(
                    store.repository,
                    currentState.periodStartDate,
                    currentState.periodEndDate
                )
                loadAsync(store::post, work = customDateRangeReducer)
            }
            else -> {
                val loadPeriod = OrderDateRangeLambda(store.repository, currentState.period)
                loadAsync(store::post, work = loadPeriod)
            }
        }
    }
}

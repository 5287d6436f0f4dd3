/*
 * A process-wide holder for statistics: a StateStore seeded from saved preferences that publishes
 * through sticky EventBus posts, plus an OrderRepository for loaders. It registers itself as a
 * StateListener on first use.
 */
package app.statistics2

import app.checkout3.OrderRepository
import app.multiaccount.StateListener
import org.greenrobot.eventbus.EventBus
import state.StateStore

object StoreStatisticsRepository : StateListener {
    init {
        StateListener.StateRegistrar.register(this)
    }

    val repository = OrderRepository()
    val statisticsLoader: StateStore<StoreStatisticsState> = StateStore(
        StoreStatisticsState.Companion::initFromPreferences,
        this::postSticky
    )

    fun post(event: Any) {
        EventBus.getDefault().post(event)
    }

    private fun postSticky(event: Any) {
        EventBus.getDefault().postSticky(event)
    }

    override fun refresh() {
        statisticsLoader.clear()
        // The sticky copy is removed so that subscribers registering later do not receive the
        // cleared state.
        EventBus.getDefault().removeStickyEvent(StoreStatisticsState::class.java)
    }
}

/*
 * Holds the today screen's state in a StateStore that posts each change to the default EventBus,
 * along with the storages the update actions read. The object registers itself as a state listener
 * when first used. refresh cancels and drops any tracked job and resets the state.
 */
package app.today

import org.greenrobot.eventbus.EventBus
import app.multiaccount.StateListener
import app.orders.pickup.OrdersStorage
import state.StateStore
import app.storage5.BlogStorage
import app.timestamps.TimestampStore
import app.util2.UnitResultIgnorerC
import app.util3.AppHelpers
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

object TodayStore : StateListener {
    init {
        StateListener.StateRegistrar.register(this)
    }

    var job: Job? = null
    val ordersStorage = OrdersStorage()
    val articleRepository = BlogStorage()
    val timestampStore = TimestampStore()

    val stateStore: StateStore<TodayState> = StateStore(
        { TodayState() },
        { EventBus.getDefault().post(it) }
    )
    val scope = AppHelpers.createScopeWithJob(Dispatchers.IO)

    /**
     * Callers pass a function from the current state to the next, using copy to change single
     * fields.
     */
    fun dispatch(onStateChanged: (TodayState) -> TodayState) {
        stateStore.update(onStateChanged)
    }

    override fun refresh() {
        job?.cancel(null)
        job = null
        stateStore.reset()
    }

    /**
     * Runs on the computation scheduler; errors are consumed and ignored.
     */
    fun updateTimestampAsync() {
        // ReadTimestampAndUpdate serves as the callable, and its Unit result is handed to
        // UnitResultIgnorerC.
        Single.fromCallable(ReadTimestampAndUpdate)
            .subscribeOn(Schedulers.computation())
            .subscribe(Consumer(UnitResultIgnorerC), Consumer<Throwable> { })
    }
}

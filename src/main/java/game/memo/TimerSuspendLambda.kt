package game.memo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.TickerMode
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.consumeAsFlow

/**
 * Start the timer, counting the time spent of memo play.
 * It produces a tick every second, each adding one second to the time spent.
 */
suspend fun CoroutineScope.runTimer(viewModel: MemoViewModel) {
    // The first tick comes after one second, so the time shows 0 at first. FIXED_PERIOD keeps the
    // ticks spaced one second apart even if an update runs slowly.
    ticker(
        delayMillis = 1000,
        initialDelayMillis = 1000,
        mode = TickerMode.FIXED_PERIOD,
    ).consumeAsFlow().cancellable().collect {
        // Ticking stops only when the scope is cancelled. For example, 90 ticks give a timeSpent
        // of 90.
        viewModel.updateState {
            it.copy(timeSpent = it.timeSpent + 1)
        }
    }
}

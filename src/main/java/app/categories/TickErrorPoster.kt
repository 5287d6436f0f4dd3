/*
 * Posts a TickErrorEvent that pairs each received error with the tick id fixed at construction.
 */
package app.categories

import ticks.TickErrorEvent

class TickErrorPoster(
        private val tickId: Long
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        CategoryManager.post(
                TickErrorEvent(
                        tickId = tickId,
                        error = error
                )
        )
    }
}

/*
 * Each call posts a TickEvent carrying the tick id given to the constructor.
 */
package app.categories

import ticks.TickEvent

class TickPoster(
        private val tickId: Long
) : (Long) -> Unit {
    override fun invoke(id: Long) {
        CategoryManager.post(
                TickEvent(
                        tick = tickId
                )
        )
    }
}

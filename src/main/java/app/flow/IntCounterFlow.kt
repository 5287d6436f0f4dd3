/*
 * Keeps an integer as a flow seeded with defaultValue, where reads and updates both lock on the
 * instance.
 */
package app.flow

import app.channel.DataRecord
import kotlinx.coroutines.flow.l0_2
import kotlinx.coroutines.flow.m0_2
import kotlinx.coroutines.flow.t0_2

class IntCounterFlow(defaultValue: Int) : l0_2<Int>(1, Int.MAX_VALUE, DataRecord.DROP_OLDEST), t0_2 {

    init {
        a(defaultValue)
    }

    // Reads the most recently emitted value from the replay buffer
    override fun getValue(): Int {
        synchronized(this) {
            return (m0_2.c(j, m + (o() + o - m).toInt() - 1L) as Number).toInt()
        }
    }

    fun increment(value: Int) {
        synchronized(this) {
            // The read and the re-emit share one lock, so concurrent increments are not lost; for
            // example, value 5 followed by increment(3) emits 8.
            a((m0_2.c(j, m + (o() + o - m).toInt() - 1L) as Number).toInt() + value)
        }
    }
}

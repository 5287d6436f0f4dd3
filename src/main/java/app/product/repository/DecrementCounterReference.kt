/*
 * Atomically decrements the given counter and returns the new value, so 3 becomes 2.
 */
package app.product.repository

import java.util.concurrent.atomic.AtomicInteger

object DecrementCounterReference : (AtomicInteger) -> Int {
    override fun invoke(counter: AtomicInteger) = counter.decrementAndGet()
}

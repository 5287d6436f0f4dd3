/*
 * Atomically increments the given counter and returns the updated value, so 3 becomes 4.
 */
package app.product.repository

import java.util.concurrent.atomic.AtomicInteger

object IncrementCounterReference : (AtomicInteger) -> Int {
    override fun invoke(counter: AtomicInteger) = counter.incrementAndGet()
}

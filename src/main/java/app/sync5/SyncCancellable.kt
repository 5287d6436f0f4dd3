/*
 * Holds a cancellation flag that one thread sets and sync work polls, with every access guarded by
 * one lock. checkCancelled throws InterruptedException once cancelled; otherwise it runs the
 * optional function under the lock and returns its result, or null.
 */
package app.sync5

import org.slf4j.LoggerFactory

class SyncCancellable {

    private val log = LoggerFactory.getLogger("SyncCancellable")
    private val lock = Any()
    private var cancelled = false

    fun cancel() {
        synchronized(lock) {
            cancelled = true
            log.info("cancel()")
        }
    }

    @Throws(InterruptedException::class)
    fun checkCancelled(function: (() -> Unit)?): Unit? {
        synchronized(lock) {
            log.info("checkCancelled()")
            // isCancelled re-enters the same lock here, which reentrant JVM monitors allow.
            if (isCancelled()) {
                throw InterruptedException()
            } else {
                return function?.invoke()
            }
        }
    }

    fun isCancelled(): Boolean {
        synchronized(lock) {
            log.debug("isCancelled() -> {}", cancelled)
            return cancelled
        }
    }
}

/*
 * Error handler for getAccountCountAsync that logs only the throwable's message, without the stack
 * trace.
 */
package app.multiaccount

object AccountCountErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) { StoreManager.LOG.error("getAccountCount {}", e.message) }
}

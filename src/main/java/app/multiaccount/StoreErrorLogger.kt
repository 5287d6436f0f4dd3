/*
 * Logs only the failure's message, not its stack trace, via StoreManager.LOG.
 */
package app.multiaccount

internal object StoreErrorLogger : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        StoreManager.LOG.error("MultiAccountService.store error {}", error.message)
    }

}

/*
 * Error handler that logs only the throwable's message under a changeStore label.
 */
package app.multiaccount

object ChangeStoreErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) { StoreManager.LOG.error("MultipleAccountService.changeStore error {}", e.message) }
}

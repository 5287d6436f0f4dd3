/*
 * Error handler that logs only the throwable's message under a deleteAccount label.
 */
package app.multiaccount

object DeleteAccountErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) { StoreManager.LOG.error("MultiAccountService.deleteAccount error {}", e.message) }
}

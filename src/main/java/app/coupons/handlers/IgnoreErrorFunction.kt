/*
 * An error callback that discards the throwable and does nothing on failure.
 */
package app.coupons.handlers

internal object IgnoreErrorFunction : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {}
}

/*
 * A callback that accepts Unit and does nothing, serving as a no-op handler.
 */
package app.coupons.handlers

internal object IgnoreUnitFunction : (Unit) -> Unit {
    override fun invoke(unit: Unit) {}
}

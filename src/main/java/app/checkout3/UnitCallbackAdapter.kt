/*
 * Adapts a no-argument callback to a function that takes Unit and ignores that argument.
 */
package app.checkout3

class UnitCallbackAdapter(
    private val callback: () -> Unit
) : (Unit) -> Unit {
    override fun invoke(ignored: Unit) {
        callback()
    }
}

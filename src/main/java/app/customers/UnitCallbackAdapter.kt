/*
 * Wraps a no-argument callback and runs it each time the adapter is invoked.
 */
package app.customers

class UnitCallbackAdapter(
    val callback: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        callback.invoke()
    }
}

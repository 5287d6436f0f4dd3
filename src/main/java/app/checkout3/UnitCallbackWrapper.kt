/*
 * Wraps a no-argument callback as a function object that simply runs it; ProductLoader uses it to
 * run onLoaded.
 */
package app.checkout3

internal class UnitCallbackWrapper(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback()
    }
}

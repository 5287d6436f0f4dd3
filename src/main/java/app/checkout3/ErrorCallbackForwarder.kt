/*
 * Wraps an error callback as a function object that passes each Throwable through unchanged.
 */
package app.checkout3

class ErrorCallbackForwarder(
    private val callback: (Throwable) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = callback(error)
}

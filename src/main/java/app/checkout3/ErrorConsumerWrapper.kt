/*
 * Adapts a Throwable consumer to an untyped callback by casting each argument.
 */
package app.checkout3

class ErrorConsumerWrapper(
    private val consumer: (Throwable) -> Unit
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(error: Any?) {
        consumer(error as Throwable)
    }
}

/*
 * Logs only the message of a failed carts count, not its stack trace.
 */
package app.action

class LogCartsCountError(private val owner: CartComponent) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        owner.log.logOneArg(error.message, "Get carts count error: {}")
    }
}

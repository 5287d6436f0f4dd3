/*
 * Adapts an ErrorReportHandler to a plain (Throwable) -> Unit function by forwarding each error to
 * it unchanged.
 */
package app.checkout3

import app.orders2.ErrorReportHandler

internal class ErrorConsumerAdapter(
    private val consumer: ErrorReportHandler
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        consumer.invoke(error)
    }
}

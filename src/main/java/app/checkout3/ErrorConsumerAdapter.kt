package app.checkout3

import app.orders2.ErrorReportHandler

internal class ErrorConsumerAdapter(
    private val consumer: ErrorReportHandler
) : (Throwable) -> Unit {
    /**
     * Forwards the error unchanged to the wrapped handler.
     */
    override fun invoke(p1: Throwable) {
        consumer.invoke(p1)
    }
}

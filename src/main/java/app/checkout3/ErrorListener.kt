/*
 * Wraps a FailureReportHandler as a (Throwable) -> Unit function, passing every error straight
 * through to it.
 */
package app.checkout3

import app.orders2.FailureReportHandler

internal class ErrorListener(private val consumer: FailureReportHandler) :
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        consumer.invoke(error)
    }
}

/*
 * A callback that asks the shared AppLogger sink to submit all records, passing the stored
 * AppEvent.
 */
package app.logging4

import app.logging3.AppEvent

internal class RecordSubmitLambda(
    private val event: AppEvent
) : () -> Unit {

    override fun invoke() {
        AppLogger.sink.submitAllRecords(event)
    }
}

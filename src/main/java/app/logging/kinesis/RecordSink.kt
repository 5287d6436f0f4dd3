/*
 * Sink contract: queue one LogRecord, then submit all of them, tagged with the AppEvent that
 * triggered it.
 */
package app.logging.kinesis

import app.logging3.AppEvent
import com.ecwid.android.protobuf.LogKinesis.LogRecord

internal interface RecordSink {

    fun saveRecord(record: LogRecord)

    fun submitAllRecords(source: AppEvent)
}

/*
 * Implements RecordSink by only logging each call and its argument to the "Kinesis" logger, so
 * nothing is stored or sent.
 */
package app.logging.kinesis

import app.logging3.AppEvent
import com.ecwid.android.protobuf.LogKinesis.LogRecord
import logging.LoggerFactory as AppLoggers

internal class LoggingRecordSink()
    : RecordSink {

    private val logger = AppLoggers.getLogger("Kinesis")

    override fun saveRecord(record: LogRecord) {
        logger.log(record, "saveRecord(record = {})")
    }

    override fun submitAllRecords(source: AppEvent) {
        logger.log(source.name, "submitAllRecords(source = {})")
    }
}

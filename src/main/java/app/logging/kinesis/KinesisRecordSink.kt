/*
 * Sends log records to an AWS Kinesis stream through KinesisRecorder, which keeps queued records
 * on disk in the app cache directory. saveRecord wraps each record alone in a LogRecords batch and
 * queues its bytes. submitAllRecords later uploads everything queued, and only one upload runs at
 * a time. The credentials provider reads both keys from SecretStrings each time it is asked.
 */
package app.logging.kinesis

import app.account2.UtilsModule
import app.config2.SecretStrings
import app.logging3.AppEvent
import com.amazonaws.auth.AWSCredentials
import com.amazonaws.auth.AWSCredentialsProvider
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisRecorder
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisRecorderConfig
import com.amazonaws.regions.Regions
import com.ecwid.android.protobuf.LogKinesis.LogRecord
import com.ecwid.android.protobuf.LogKinesis.LogRecords
import java.util.concurrent.atomic.AtomicBoolean

internal class KinesisRecordSink(partitionKey: String)
    : RecordSink {

    private val secrets = SecretStrings

    /**
     * Disk storage is capped at 1024 * 1024 * 10 = 10,485,760 bytes, and the constructor's
     * partition key is set once for this recorder.
     */
    private val recorder = KinesisRecorder(
        UtilsModule.application.cacheDir,
        Regions.US_EAST_1,
        KinesisCredentialsProvider(),
        KinesisRecorderConfig()
            .withMaxStorageSize(1024 * 1024 * 10L)
            .withPartitionKey(partitionKey)
    )
    private val submitting = AtomicBoolean()

    override fun saveRecord(record: LogRecord) {
        val records = LogRecords.newBuilder()
            .addLogRecords(record)
            .build()
        recorder.saveRecord(records.toByteArray(), "us-vir-logs-mobile")
    }

    override fun submitAllRecords(source: AppEvent) {
        // A caller arriving while an upload is running returns at once instead of waiting, and
        // finally clears the flag even if the upload throws.
        if (submitting.compareAndSet(false, true)) {
            try {
                recorder.submitAllRecords()
            } finally {
                submitting.set(false)
            }
        }
    }

    private inner class KinesisCredentialsProvider : AWSCredentialsProvider {
        private inner class KinesisCredentials : AWSCredentials {
            override fun getAWSAccessKeyId(): String =
                secrets.AWS_ACCESS_KEY.value

            override fun getAWSSecretKey(): String =
                secrets.AWS_SECRET_KEY.value
        }

        override fun getCredentials(): AWSCredentials =
            KinesisCredentials()

        override fun refresh() {}
    }
}

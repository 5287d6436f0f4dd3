/*
 * Builds protobuf log records and passes them to a record sink that is chosen once, on first use,
 * by whether crash collection is enabled. Each record carries a per-process instance id, a service
 * name mapped from the brand, and the call time. Remote ip, sandbox name and store id are set only
 * when they are non-null.
 */
package app.logging4

import app.account2.UtilsModule
import app.config3.Environment2
import app.config3.ServerConfig
import app.contracts.NameFormatter
import app.logging.kinesis.KinesisRecordSink
import app.logging.kinesis.LoggingRecordSink
import app.logging.kinesis.RecordSink
import app.util2.BrandResolver
import app.util2.BrandResolver.BrandType
import app.util2.Throttler
import com.ecwid.android.protobuf.LogKinesis
import java.util.UUID
import java.util.concurrent.TimeUnit

internal object AppLogger {

    var storeId: Int? = null

    private val nameFormatter: NameFormatter = UtilsModule.nameFormatterProvider()

    /**
     * Formatted once per process from a random UUID, so every record in a run shares it; the
     * Kinesis sink is also built with it.
     */
    private val instanceId = nameFormatter
        .formatName(random = { UUID.randomUUID().toString() })

    /**
     * Lazy, so the config store is read only at the first log or submit call, and that choice then
     * holds for the process.
     */
    val sink: RecordSink by lazy {
        if (UtilsModule.configStoreProvider().isCrashlyticsCollectionEnabled) {
            KinesisRecordSink(instanceId)
        } else {
            LoggingRecordSink()
        }
    }

    /**
     * TimeUnit converts 3 seconds to 3000 milliseconds for the Throttler.
     */
    val timeout = Throttler(TimeUnit.SECONDS.toMillis(3))

    /**
     * The when is exhaustive over BrandType, so a new brand value fails to compile here until it
     * is mapped; ECWID, DEV and SUPPORT share one name.
     */
    private val serviceName = when (BrandResolver.resolveBrand()) {
        BrandType.ECOM -> "ecom_android_app"
        BrandType.ECWID, BrandType.DEV, BrandType.SUPPORT -> "android_app"
        BrandType.LIGHTSPEED -> "retailer_android_app"
        BrandType.MITIEN -> "partner_android_app"
        BrandType.WHITE_LABEL -> "wl_android_app"
        BrandType.IONOS -> "hosting_android_app"
        BrandType.UNDEFINED -> "undefined_android_app"
    }

    // The configured sandbox name is empty, so no name is sent.
    private val sandboxName: String? = when (ServerConfig.environment) {
        Environment2.SANDBOX -> ""
            .takeIf { it.isNotBlank() }
        else -> null
    }

    @JvmStatic
    fun log(level: LogKinesis.Level, className: String?, message: String) {
        val timestamp = System.currentTimeMillis()
        // Read on every call, so a changed default name shows up on later records; null leaves the
        // remote ip unset.
        val remoteIp = nameFormatter.getDefaultName()
        // Protobuf setters reject null strings, so a null className is sent as an empty string.
        val logRecord = LogKinesis.LogRecord.newBuilder()
            .setLevel(level)
            .setInstance(instanceId)
            .setVersion("7.1")
            .setService(serviceName)
            .setTimestamp(timestamp)
            .setClassName(className ?: "")
            .setMessage(message)
            .apply {
                if (remoteIp != null) {
                    setRemoteIp(remoteIp)
                }
                sandboxName
                    ?.let { setSandboxName(it) }
                // Read at each call, so records logged before storeId is assigned carry no store
                // id.
                storeId?.let { setStoreId(it) }
            }
            .build()

        sink.saveRecord(logRecord)
    }
}

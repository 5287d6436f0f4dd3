package app.perf

import com.google.firebase.perf.metrics.Trace

/**
 * The start-up performance traces: the one that measures loading the initial data starts at the
 * first token write.
 */
object StartupTraces {
    /** Guards the check-and-start of [initialDataTrace]. */
    @JvmField
    val lock = Any()

    @JvmField
    @Volatile
    var initialDataTraceStarted: Boolean = false

    @JvmField
    @Volatile
    var initialDataTrace: Trace? = null
}

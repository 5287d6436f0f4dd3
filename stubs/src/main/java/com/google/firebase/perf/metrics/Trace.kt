// Stand-in for Firebase Performance Monitoring's custom trace (com.google.firebase:firebase-perf, not
// served): traces are uploaded by Google's SDK, which is not here. A trace measures the time between
// start and stop on the monotonic clock and keeps it; nothing is sent.
package com.google.firebase.perf.metrics

import android.os.SystemClock

class Trace private constructor(val name: String) {
    @Volatile
    private var startNanos = -1L

    /** Elapsed time between start and stop in microseconds, or -1 while the trace has not run. */
    @Volatile
    var durationMicros = -1L
        private set

    /** Attributes given to the trace, kept with it (nothing is sent). */
    val attributes: MutableMap<String, String> = java.util.concurrent.ConcurrentHashMap()

    fun putAttribute(attribute: String, value: String) {
        attributes[attribute] = value
    }

    fun start() {
        if (startNanos >= 0) return // a trace starts once
        startNanos = SystemClock.elapsedRealtimeNanos()
    }

    fun stop() {
        if (startNanos < 0 || durationMicros >= 0) return // not started, or already stopped
        durationMicros = (SystemClock.elapsedRealtimeNanos() - startNanos) / 1000
    }

    companion object {
        @JvmStatic
        fun create(name: String): Trace = Trace(name.trim())
    }
}

/*
 * Writes a token into an entity, storing null as empty, after making sure the startup trace in
 * StartupTraces has begun.
 */
package app.store4

import app.perf.StartupTraces
import com.google.firebase.perf.metrics.Trace

class TokenSetter(private val value: String?) : (StoreRealmEntity) -> Unit {
    override fun invoke(StoreRealmEntity: StoreRealmEntity) {
        // The initial-data trace is started only once, on the first token write.
        synchronized(StartupTraces.lock) {
            if (!StartupTraces.initialDataTraceStarted) {
                val trace = Trace.create("Initial data loaded")
                trace.start()
                StartupTraces.initialDataTrace = trace
                StartupTraces.initialDataTraceStarted = true
            }
        }
        StoreRealmEntity.token = value ?: ""
    }
}

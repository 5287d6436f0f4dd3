/*
 * Stops and clears the shared AppHelpers trace, tagged with the given source. This happens only
 * when tracing is enabled and active and the trace is marked ready; the ready flag is then reset
 * under AppHelpers.lock.
 */
package app.sync5

import app.helpers.AppHelpers

class SyncTrace {

    @Volatile
    var enabled = false

    @Volatile
    var active = false

    fun stopTrace(source: String) {
        if (!enabled) {
            return
        }
        if (!active) {
            return
        }
        synchronized (AppHelpers.lock) {
            if (!AppHelpers.ready) {
                return
            }
            AppHelpers.trace?.putAttribute("source", source)
            AppHelpers.trace?.stop()
            AppHelpers.trace = null
            AppHelpers.ready = false
        }
    }
}

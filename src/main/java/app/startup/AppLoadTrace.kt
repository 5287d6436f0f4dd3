/*
 * Each instance holds one Firebase Performance trace, created but not yet started.
 */
package app.startup

import com.google.firebase.perf.metrics.Trace

class AppLoadTrace {

    val trace = Trace.create("App Load time to interactivity")
}

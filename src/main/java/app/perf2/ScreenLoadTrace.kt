/*
 * Wraps a Firebase Performance trace whose name ends with the last 75 characters of the screen
 * name.
 */
package app.perf2

import com.google.firebase.perf.metrics.Trace

internal class ScreenLoadTrace(screenName: String) {

    val trace: Trace = run {
        val tag = screenName.takeLast(75)
        Trace
            .create("Reports loading time for $tag")
    }
}

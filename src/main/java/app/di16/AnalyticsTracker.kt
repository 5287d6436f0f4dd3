/*
 * Contract with two calls: track an event string, and close.
 */
package app.di16

interface AnalyticsTracker {
    fun track(event: String)
    fun close()
}

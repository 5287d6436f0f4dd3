/*
 * Contract for analytics backends; createIdentify may return null, and callers then send no
 * properties.
 */
package app.analytics4

interface AnalyticsTracker {
    fun createIdentify(): com.amplitude.api.Identify?

    fun logEvent(screen: AnalyticsScreen2?, eventName: String, vararg extraInfo: Pair<String, String>)

    fun setUserId(id: Long?)
}

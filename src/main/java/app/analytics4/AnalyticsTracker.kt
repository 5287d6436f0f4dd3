package app.analytics4

interface AnalyticsTracker {
    /**
     * May return null; the property writers in Analytics then send nothing.
     */
    fun createIdentify(): com.amplitude.api.Identify?

    fun logEvent(analyticsScreen2: AnalyticsScreen2?, str: String, vararg pairArr: Pair<String, String>)

    fun setUserId(l: Long?)
}

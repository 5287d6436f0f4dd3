/*
 * Selector for buildBarEntries that charts each report's sessionsCount as a Float.
 */
package app.livedata

import analytics.report.AnalyticsReport

class SelectSessionsCount : (AnalyticsReport) -> Float {

    override fun invoke(it: AnalyticsReport): Float {
        return it.sessionsCount.toFloat()
    }
}

/*
 * Selector for buildBarEntries that charts each report's orderTotalCount as a Float.
 */
package app.livedata

import analytics.report.AnalyticsReport

class SelectOrderTotalCount : (AnalyticsReport) -> Float {

    override fun invoke(it: AnalyticsReport): Float {
        return it.orderTotalCount.toFloat()
    }
}

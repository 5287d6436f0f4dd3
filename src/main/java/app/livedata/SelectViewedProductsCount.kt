/*
 * Selector for buildBarEntries that charts each report's viewedProductsCount as a Float.
 */
package app.livedata

import analytics.report.AnalyticsReport

class SelectViewedProductsCount : (AnalyticsReport) -> Float {

    override fun invoke(it: AnalyticsReport): Float {
        return it.viewedProductsCount.toFloat()
    }
}

package analytics

import app.analytics4.AnalyticsTracker
import logging.Logger2

/**
 * A class responsible for returning [AnalyticsTracker]
 */
object Analytics {

    /**
     * The [AnalyticsTracker] instance.
     */
    internal val analytics = AnalyticsTracker

    /**
     * The name of the analytics screen associated with the dashboard.
     */
    internal val DASHBOARD_SCREEN = Logger2("Dashboard")
}

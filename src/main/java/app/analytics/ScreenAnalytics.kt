/*
 * Holds the Analytics object and lists screens with the name each reports.
 */
package app.analytics

import app.analytics4.Analytics

class ScreenAnalytics {
    val analytics = Analytics

    enum class AnalyticsScreen(val analyticsName: String) {
        @Suppress("unused")
        ORDER_DETAILS("order_details"),
        @Suppress("unused") CUSTOMER_PREVIEW("customer_details_in_order")
    }
}

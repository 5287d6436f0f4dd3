/*
 * Holds analytics totals as a data class: the constructor values count sessions, product views,
 * cart additions, checkouts, abandoned and recovered carts, and placed orders, while the body
 * fields describe the period, currency, store and locale.
 */
package analytics.report

import java.util.Date

/**
 * Every metric defaults to zero, so AnalyticsReport() is an empty report.
 */
data class AnalyticsReport(
    val sessionsCount: Int = 0,
    val sessionsCountWithAddToCart: Int = 0,
    val sessionsCountWithStartedCheckout: Int = 0,
    val sessionsCountWithViewedProducts: Int = 0,
    val viewedProductsCount: Int = 0,
    val viewedProductsPriceSum: Double = 0.0,
    val viewedProductsPricePerSessionSum: Double = 0.0,
    val startedCheckoutsCartTotalSum: Double = 0.0,
    val addedToCartProductsPricePerSessionSum: Double = 0.0,
    val abandonedTotalCount: Int = 0,
    val recoveredCount: Int = 0,
    val recoveredRevenue: Float = 0f,
    val recoveredRevenueForecast: Int = 0,
    val orderTotalCount: Int = 0,
    val placedRevenue: Double = 0.0,
    val placedCount: Int = 0,
) {
    @Transient var startDate: Date? = null
    @Transient var endDate: Date? = null
    @Transient var currencyCode: String? = null
    @Transient var timeZone: String? = null
    @Transient var storeName: String? = null
    @Transient var storeUrl: String? = null

    @Transient var languageCode: String? = null
    @Transient var localeCode: String? = null
    @Transient var regionCode: String? = null
}

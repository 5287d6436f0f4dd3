package stats

import analytics.report.AnalyticsReport
import s80.m_2
import s80.n_2
import s80.o_2
import java.lang.reflect.Type

/**
 * Builds an [AnalyticsReport] from the customer, abandoned cart and order stats of the response.
 */
class StatsDeserializer: n_2 {

    /**
     * Returns Any to match the overridden signature; every successful call returns an
     * AnalyticsReport.
     */
    override fun deserialize(json: o_2, type: Type, context: m_2): Any {

        // All three sections are read from the top level of the same response.
        val customerStats = json.l().r("customerStats").l()
        val prileRaStats = json.l().r("prileRaStats").l()
        val orderStats = json.l().r("orderStats").l()

        // Each key is looked up inside its own section, so totalCount in prileRaStats and
        // in orderStats are separate values.
        return AnalyticsReport(
            sessionsCount = customerStats.r("sessionsCount").i(),
            sessionsCountWithAddToCart = customerStats.r("sessionsCountWithAddToCart").i(),
            sessionsCountWithStartedCheckout = customerStats.r("sessionsCountWithStartedCheckout").i(),
            sessionsCountWithViewedProducts = customerStats.r("sessionsCountWithViewedProducts").i(),
            viewedProductsCount = customerStats.r("viewedProductsCount").i(),
            viewedProductsPriceSum = customerStats.r("viewedProductsPriceSum").f(),
            viewedProductsPricePerSessionSum = customerStats.r("viewedProductsPricePerSessionSum").f(),
            startedCheckoutsCartTotalSum = customerStats.r("startedCheckoutsCartTotalSum").f(),
            addedToCartProductsPricePerSessionSum = customerStats.r("addedToCartProductsPricePerSessionSum").f(),
            abandonedTotalCount = prileRaStats.r("totalCount").i(),
            recoveredCount = prileRaStats.r("recoveredCount").i(),
            recoveredRevenue = prileRaStats.r("recoveredRevenue").g(),
            recoveredRevenueForecast = prileRaStats.r("recoveredRevenueForecast").i(),
            orderTotalCount = orderStats.r("totalCount").i(),
            placedRevenue = orderStats.r("placedRevenue").f(),
            placedCount = orderStats.r("placedCount").i())
    }
}

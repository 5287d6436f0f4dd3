/*
 * Gson deserializer that reads three required sections from the response object and flattens their
 * fields into one AnalyticsReport. Everything is read directly with no fallbacks, so a missing
 * section or key makes get return null and the next accessor throw, failing the whole parse.
 */
package stats

import analytics.report.AnalyticsReport
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Builds an [AnalyticsReport] from the customer, abandoned cart and order stats of the response.
 */
class StatsDeserializer: JsonDeserializer<Any> {

    /**
     * Ignores the type and context arguments; the declared Any result is always an
     * AnalyticsReport.
     */
    override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext): Any {

        // asJsonObject throws IllegalStateException when the root or a section is not a JSON
        // object.
        val customerStats = json.asJsonObject.get("customerStats").asJsonObject
        val prileRaStats = json.asJsonObject.get("prileRaStats").asJsonObject
        // Each number is read with the accessor its report field needs; asInt truncates, so a
        // forecast sent as 12.7 becomes 12, and recoveredRevenue is narrowed to Float.
        val orderStats = json.asJsonObject.get("orderStats").asJsonObject

        // Each key is looked up inside its own section, so totalCount in prileRaStats and
        // in orderStats are separate values.
        return AnalyticsReport(
            sessionsCount = customerStats.get("sessionsCount").asInt,
            sessionsCountWithAddToCart = customerStats.get("sessionsCountWithAddToCart").asInt,
            sessionsCountWithStartedCheckout = customerStats.get("sessionsCountWithStartedCheckout").asInt,
            sessionsCountWithViewedProducts = customerStats.get("sessionsCountWithViewedProducts").asInt,
            viewedProductsCount = customerStats.get("viewedProductsCount").asInt,
            viewedProductsPriceSum = customerStats.get("viewedProductsPriceSum").asDouble,
            viewedProductsPricePerSessionSum = customerStats.get("viewedProductsPricePerSessionSum").asDouble,
            startedCheckoutsCartTotalSum = customerStats.get("startedCheckoutsCartTotalSum").asDouble,
            addedToCartProductsPricePerSessionSum = customerStats.get("addedToCartProductsPricePerSessionSum").asDouble,
            abandonedTotalCount = prileRaStats.get("totalCount").asInt,
            recoveredCount = prileRaStats.get("recoveredCount").asInt,
            recoveredRevenue = prileRaStats.get("recoveredRevenue").asFloat,
            recoveredRevenueForecast = prileRaStats.get("recoveredRevenueForecast").asInt,
            orderTotalCount = orderStats.get("totalCount").asInt,
            placedRevenue = orderStats.get("placedRevenue").asDouble,
            placedCount = orderStats.get("placedCount").asInt)
    }
}

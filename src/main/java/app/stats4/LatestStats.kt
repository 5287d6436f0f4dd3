/*
 * Holds one non-null last-updated timestamp for each section of store data.
 */
package app.stats4

import java.util.Date

data class LatestStats(
        val productsUpdated: Date,
        val ordersUpdated: Date,
        val profileUpdated: Date,
        val categoriesUpdated: Date,
        val discountCouponsUpdated: Date,
        val abandonedSalesUpdated: Date,
        val customersUpdated: Date)

/*
 * Holds revenue and order totals for one DateRangeType period between two dates, plus per-slice
 * lists of revenue and order counts.
 */
package app.statistics

import app.period.DateRangeType
import java.util.Date

data class StoreStatistics(
    val period: DateRangeType,
    val periodStartDate: Date,
    val periodEndDate: Date,
    val revenue: Double,
    val revenueUsd: Double,
    val orders: Long,
    val slicedRevenue: List<Double>,
    val slicedOrders: List<Long>,
)

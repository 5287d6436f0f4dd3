/*
 * Selected date range for the order filter; both ends default to null.
 */
package app.orders.filter

import java.util.Date

data class FilterOrdersDateState(
    val fromDate: Date? = null,
    val toDate: Date? = null,
)

/*
 * A date filter choice: a DateFilterType with a from bound and a to bound, each of which may be
 * null.
 */
package app.orderfilter

import app.order4.DateFilterType
import java.util.Date

data class FilterDateChipItem(
    val type: DateFilterType,
    val fromDate: Date?,
    val toDate: Date?
) {
    override fun toString(): String {
        return "FilterDateChipItem(type=$type, from=$fromDate, to=$toDate)"
    }
}

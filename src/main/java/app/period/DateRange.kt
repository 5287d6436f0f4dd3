package app.period

import java.util.Date

/**
 * Basic Date Range object.
 *
 * @property type The type of [DateRange]
 * @property startDate The start [Date].
 * @property endDate The end [Date].
 */
data class DateRange(
    val type: DateRangeType,
    val startDate: Date,
    val endDate: Date
) {
    override fun equals(other: Any?): Boolean {
        // Date equality compares millisecond values, so two distinct Date objects at the same
        // instant are equal.
        return other is DateRange && startDate == other.startDate && endDate == other.endDate && type == other.type
    }

    override fun hashCode(): Int {
        // A plain sum of the three hashes; equal ranges always give equal sums.
        return type.hashCode() + (endDate.hashCode() + startDate.hashCode())
    }

    override fun toString(): String {
        // Epoch milliseconds joined by '+', e.g. "LIFETIME+0+86400000".
        return type.name + "+" + startDate.time + "+" + endDate.time
    }

    /**
     * Holds the default values for [DateRange]
     */
    object Defaults {
        /**
         * Default type
         */
        val defaultType: DateRangeType = DateRangeType.LIFETIME
    }
}

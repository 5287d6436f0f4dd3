/*
 * Pairs an optional recurring interval with an optional count of those intervals.
 */
package app.product.model

data class RecurringChargeSettings(
    val recurringInterval: RecurringInterval?,
    val recurringIntervalCount: Long?
)

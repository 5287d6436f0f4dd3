/*
 * Pairs a table-rate condition set with its rate; either may be null.
 */
package app.settings3

data class TableRate(
    val conditions: TableRateConditions?,
    val rate: TableRateDetails?
)

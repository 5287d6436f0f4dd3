/*
 * Rate components per order (absolute, percent), per item and per weight unit, each nullable.
 */
package app.settings3

data class TableRateDetails(
    val perOrderAbs: Double?,
    val perOrderPercent: Double?,
    val perItem: Double?,
    val perWeightUnitRate: Double?
)

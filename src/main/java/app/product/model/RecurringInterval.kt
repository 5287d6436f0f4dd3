/*
 * Lists the recurring intervals, each carrying a string value. Custom carries any other value.
 */
package app.product.model

sealed class RecurringInterval(val value: String) {
    object Day: RecurringInterval("DAY")
    object Week: RecurringInterval("WEEK")
    object Month: RecurringInterval("MONTH")
    object Year: RecurringInterval("YEAR")
    class Custom(value: String): RecurringInterval(value)
}

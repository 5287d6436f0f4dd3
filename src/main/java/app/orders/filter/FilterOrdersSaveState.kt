/*
 * hasError is true after a failed custom filter save.
 */
package app.orders.filter

data class FilterOrdersSaveState(
    val hasError: Boolean = false,
)

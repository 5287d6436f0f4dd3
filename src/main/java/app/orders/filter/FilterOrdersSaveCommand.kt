/*
 * Command that carries the name for a saved filter; the name may be null.
 */
package app.orders.filter

data class FilterOrdersSaveCommand(val filterName: String?)

/*
 * A stateless FilterEvent that is sent on a clear-all click, shared as one instance.
 */
package app.orders.filter

internal object ClearFiltersEvent : FilterEvent()

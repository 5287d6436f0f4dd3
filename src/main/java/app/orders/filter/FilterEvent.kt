package app.orders.filter

/**
 * An abstract base type with no members, for filter events to extend.
 */
abstract class FilterEvent

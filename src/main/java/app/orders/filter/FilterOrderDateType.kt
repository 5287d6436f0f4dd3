package app.orders.filter

/**
 * Names which order date a filter applies to: the creation date or the delivery date.
 */
enum class FilterOrderDateType {
    CREATE,
    DELIVERY
}

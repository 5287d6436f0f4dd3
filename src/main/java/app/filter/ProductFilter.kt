/*
 * Declares five product filter modes, from ALL through FILTER, as plain constants.
 */
package app.filter

enum class ProductFilter {
    ALL,
    IN_STOCK,
    LOW_STOCK,
    SEARCH,
    FILTER,
}

/*
 * Gives the two sort directions that SortOrdersSettings uses.
 */
package app.order4

enum class SortType {
    ASCENDING, DESCENDING
}

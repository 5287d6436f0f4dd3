/*
 * Lists the fields orders can be sorted by: date, delivery date and total.
 */
package app.order4

enum class SortBy {
    DATE, DELIVERY_DATE, TOTAL
}

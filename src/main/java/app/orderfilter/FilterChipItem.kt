/*
 * Common shape of a filter chip: a value string plus a display title.
 */
package app.orderfilter

interface FilterChipItem {
    val value: String
    val title: String
}

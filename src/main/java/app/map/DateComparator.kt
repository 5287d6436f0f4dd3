/*
 * Orders shipment objects by their created date.
 */
package app.map

import app.order4.Shipments
import date.ApiDate

// Sorts shipments by date, latest first.
class DateComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        // Both arguments are cast to Shipments, so any other element type throws
        // ClassCastException, and a null created date is parsed as an empty string.
        val dateB = ApiDate.parse((b as Shipments).created ?: "")
        val dateA = ApiDate.parse((a as Shipments).created ?: "")
        return compareValues(dateB, dateA)
    }
}

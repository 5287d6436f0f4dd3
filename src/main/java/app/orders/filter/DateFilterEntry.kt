/*
 * Pairs a calendar bound with the date chosen for it, which may be null.
 */
package app.orders.filter

import app.systemui.CalendarBound
import java.util.Date

class DateFilterEntry(
    val filter: CalendarBound,
    val date: Date?
)

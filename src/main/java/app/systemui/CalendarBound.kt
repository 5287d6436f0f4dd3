/*
 * Names which end of a date range a selection applies to, FROM or TO.
 */
package app.systemui

enum class CalendarBound {
    FROM,
    TO
}

package app.systemui

import java.util.Calendar

/**
 * Receives a picked date and the range end it sets.
 */
interface DateSelectionListener {
    /**
     * @param bound which boundary (FROM or TO)
     * @param date selected date as Calendar
     */
    fun onDateSelected(bound: CalendarBound, date: Calendar)
}

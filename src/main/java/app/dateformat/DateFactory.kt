/*
 * Declares one way to build a Date from a year, month and day.
 */
package app.dateformat

import java.util.Date

interface DateFactory {
    fun createDate(year: Int, month: Int, dayOfMonth: Int): Date
}

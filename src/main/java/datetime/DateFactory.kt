/*
 * Contract for building a java.util.Date from year, month and day values.
 */
package datetime

import java.util.Date

interface DateFactory {

    fun makeDate(year: Int, month: Int, day: Int): Date
}

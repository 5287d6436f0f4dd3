/*
 * Adapts a DefaultDateMaker to the app's DateFactory, so createDate hands year, month and day
 * straight to makeDate.
 */
package app.time

import datetime.DateFactory as DateMaker
import app.dateformat.DateFactory
import helpers.DefaultDateMaker
import java.util.Date

class DateProviderAdapter(delegate: DefaultDateMaker) : DateFactory {

    private val delegate: DateMaker = delegate

    override fun createDate(year: Int, rawMonth: Int, daysOfMonth: Int): Date =
        delegate.makeDate(year, rawMonth, daysOfMonth)
}

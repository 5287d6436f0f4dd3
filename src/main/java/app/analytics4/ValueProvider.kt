/*
 * Abstracts a named value for analytics parameters; ValueHolder wraps any string where no enum
 * constant fits.
 */
package app.analytics4

import org.joda.time.format.DateTimeFormat

interface ValueProvider {
    val valueName: String

    companion object {
        private val DATE_FORMAT = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss.SSS")
    }

    class ValueHolder(override val valueName: String) : ValueProvider
}

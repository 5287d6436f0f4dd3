package app.schedule

import app.util2.DateUtils2
import java.util.concurrent.TimeUnit

/**
 * Read once when the object is initialised; in milliseconds, for example, this is 172,800,000.
 */
object TimeConstants {
	// two days expressed in DateUtils2.defaultUnit
	val TWO_DAYS = DateUtils2.defaultUnit.convert(2, TimeUnit.DAYS)
}

package app.time

import org.joda.time.DateTime

/**
 * Moves to the last millisecond of that day, e.g. 10:15 becomes 23:59:59.999.
 */
@JvmName("withEndTimeOfDayExtension")
fun DateTime.withEndTimeOfDay(): DateTime = withTime(23, 59, 59, 999)

/** Call form of [DateTime.withEndTimeOfDay], for callers that pass the date as an argument. */
fun withEndTimeOfDay(dateTime: DateTime): DateTime = dateTime.withEndTimeOfDay()

/*
 * Lists the kinds of period a date range can cover, including a custom one.
 */
package app.period

enum class DateRangeType {
	TODAY,
	THIS_WEEK,
	THIS_MONTH,
	THIS_YEAR,
	LAST_SEVEN_DAYS,
	LAST_THIRTY_DAYS,
	LIFETIME,
	CUSTOM
}

/*
 * Enumerates ten date filter choices; the empty companion object allows companion extension
 * functions.
 */
package app.order4

/**
 * Types of date filters available.
 */
enum class DateFilterType {
    TODAY,
    YESTERDAY,
    LAST_SEVEN_DAYS,
    LAST_THIRTY_DAYS,
    CURRENT_MONTH,
    ALL_TIME,
    TOMORROW,
    NEXT_THREE_DAYS,
    NEXT_SEVEN_DAYS,
    CUSTOM_RANGE;

    companion object
}

/*
 * Builds analytics parameters for the order filter screen and logs filter selections. The three
 * append methods each add at most one key/value pair to a list the caller owns. They add nothing
 * when the filter is inactive (a false flag, a null date or a zero count), so a caller can pass
 * every filter through them and send only the active ones. trackSelectedFilter maps a reminder
 * type and a source to strings and logs one global event, skipping reminder types that have no
 * mapping.
 */
package app.filterorders.di

import com.ecwid.android.data.orders.objects.FilterDate
import app.analytics4.Analytics
import app.analytics4.AnalyticsScreen2
import app.order4.DateFilterType
import app.reminders.ReminderType

class FilterAnalyticsTracker {

    val tracker = Analytics.ScreenEventLogger(AnalyticsScreen2.ORDER_LIST_ORDER_FILTER)

    fun appendBinaryOptionFilter(pairs: ArrayList<Pair<String, String>>,
                                 optionName: String, filtered: Boolean) {

        if (!filtered) return
        pairs.add("binary_options_filtered" to optionName)
    }

    fun appendDateFilter(key: String, item: FilterDate?,
                         pairs: ArrayList<Pair<String, String>>) {

        val value = item ?: return

        // The when is used as an expression with no else, so a new DateFilterType constant fails
        // compilation here until it gets a label; for example, LAST_SEVEN_DAYS adds key to
        // "last_7_days".
        val data = when (value.type) {
            DateFilterType.TODAY -> "today"
            DateFilterType.YESTERDAY -> "yesterday"
            DateFilterType.LAST_SEVEN_DAYS -> "last_7_days"
            DateFilterType.LAST_THIRTY_DAYS -> "last_30_days"
            DateFilterType.CURRENT_MONTH -> "this_month"
            DateFilterType.ALL_TIME -> "lifetime"
            DateFilterType.TOMORROW -> "tomorrow"
            DateFilterType.NEXT_THREE_DAYS -> "next_3_days"
            DateFilterType.NEXT_SEVEN_DAYS -> "next_7_days"
            DateFilterType.CUSTOM_RANGE -> "custom_range"
        }
        pairs.add(key to data)
    }

    fun appendAdvancedFilter(selectedCount: Int, filterName: String, pairs: ArrayList<Pair<String, String>>) {

        // Zero means the filter is not applied; any other count, negative included, adds the pair.
        if (0 == selectedCount) return
        pairs.add("advanced_filter_applied" to filterName)
    }

    enum class FilterSource {
        TODAY,
        ORDERS
    }

    fun trackSelectedFilter(filter: ReminderType, source: FilterSource) {
            val value = when (filter) {
                ReminderType.ORDERS_NOT_PAID_NOT_SHIPPED -> "not_paid_needs_to_be_shipped"
                ReminderType.ORDERS_PAID_NOT_SHIPPED -> "paid_needs_to_be_shipped"
                ReminderType.ORDERS_SHIPPED_NOT_PAID -> "shipped_needs_to_be_paid_for"
                ReminderType.ORDERS_FULFILLMENT_IN_PROGRESS -> "fulfillment_in_progress"
                ReminderType.ORDERS_FOR_PICKUP -> "scheduled_for_pickup"
                // These two types map to null, so the check below logs no event for them.
                ReminderType.ABANDONED_CARTS -> null
                ReminderType.PRODUCTS_LOW_STOCK -> null
            }
            val from = when (source) {
                FilterSource.TODAY -> "today"
                FilterSource.ORDERS -> "orders"
            }
            if (value != null) {
                Analytics.logGlobalEvent(
                    "orders_filter_selected",
                        "value" to value, "source" to from)
            }
    }
}

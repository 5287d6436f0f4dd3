package app.pickup

import androidx.recyclerview.widget.RecyclerView
import app.account2.ResourceStrings
import app.config.TimeZoneProvider
import app.databinding.ItemPickupScheduleOrderBinding
import app.order4.Order
import com.myeshop.android.R
import java.util.Calendar
import java.util.Date

/**
 * ViewHolder for a pickup order item.
 *
 * Provides the views for a schedule list item, binds click listeners for item selection
 * and action menu clicks. Also sets the localized "mark as picked up" action label.
 *
 * @property onItemClick invoked when the order item is clicked.
 * @property onMenuClick invoked when the swipe action menu ("picked up") is clicked.
 */
class PickupOrderViewHolder(
    binding: ItemPickupScheduleOrderBinding,
    val onItemClick: ((Order) -> Unit)?,
    val onMenuClick: ((Order) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    val dateHeader = binding.dateHeader
    val orderItem = binding.orderItem
    val swipeLayout = binding.swipeLayout

    /**
     * Set during bind; clicks that arrive before any order is bound are ignored.
     */
    var order: Order? = null

    /**
     * Wires UI interactions:
     * - set click listener on the order item.
     * - set click listener on the swipe action menu item.
     * - splits the localized "mark as picked up" action label into two lines
     *   at the space nearest to its middle.
     */
    init {
        orderItem.itemClickListener = onItem@{
            // Reads the order at click time, so a recycled holder reports the row it currently
            // shows.
            val current = order ?: return@onItem
            onItemClick?.invoke(current)
        }
        val menu = binding.menu
        menu.menuRoot.setOnClickListener {
            val current = order ?: return@setOnClickListener
            onMenuClick?.invoke(current)
        }

        val actionText = ResourceStrings.getStringRes(
            R.string.orders_scheduled_mark_as_picked_up_button
        )
        // Searches outwards from the middle of the label for the nearest space
        val middleSpaceIndex: Int? = try {
            // Example "ab cd ef" (length 8): the search starts at 4 and finds the space at 5,
            // giving "ab cd" and "ef". The left side is checked first, so ties go left.
            var left = actionText.length / 2
            var right = left
            var found: Int? = null
            // An empty label never enters the loop and yields null. The loop ends once either side
            // reaches an edge.
            while (found == null && left >= 0 && right < actionText.length) {
                if (actionText[left] == ' ') {
                    found = left
                } else if (actionText[right] == ' ') {
                    found = right
                }
                left--
                right++
            }
            found
        } catch (e: Exception) {
            // Any failure falls back to the unsplit label.
            null
        }
        // A space at the first or last index would leave an empty line, so the label is kept
        // whole. Otherwise the space is replaced by the newline.
        val multiLineText = when (middleSpaceIndex) {
            null -> actionText
            0 -> actionText
            actionText.length - 1 -> actionText
            else -> "${actionText.substring(0, middleSpaceIndex)}\n${actionText.substring(middleSpaceIndex + 1)}"
        }
        menu.menuText.text = multiLineText
    }

    companion object {
        /**
         * Whether the given calendars fall on the same day. Used to group list items by date.
         *
         * @param calendar the calendar to compare (e.g. the display date).
         * @param other the reference calendar.
         */
        @JvmStatic
        fun isSameDay(calendar: Calendar, other: Calendar): Boolean =
            calendar.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR) &&
                calendar.get(Calendar.YEAR) == other.get(Calendar.YEAR)

        /**
         * Builds the calendar in the instance time zone from TimeZoneProvider, not the device's
         * zone.
         */
        @JvmStatic
        fun toCalendar(date: Date): Calendar =
            Calendar.getInstance(
                TimeZoneProvider.getTimeZone()
            ).apply { time = date }
    }
}

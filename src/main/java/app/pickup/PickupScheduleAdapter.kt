/*
 * Shows pickup orders from a SearchPager in a list with an optional leading header, each row bound
 * to a PickupOrderViewHolder. Row positions are shifted by one when a header exists before the
 * pager is read, and a placeholder order stands in when the pager is missing or yields nothing.
 * When showDates is set, a row shows a date header only when its completed date falls on a
 * different day than the row above, labelled today, tomorrow or with a formatted date. Click
 * callbacks are captured when holders are created.
 */
package app.pickup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.account2.ResourceStrings
import app.adapter.HeaderAdapter
import app.converters.EventParams
import app.databinding.ItemPickupScheduleOrderBinding
import app.format2.DateFormatting
import app.helpers.AppHelpers
import views.ViewUtils
import app.model3.OrderRealmEntity
import app.order4.Order
import app.search.SearchPager
import com.myeshop.android.R
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Pickup schedule adapter.
 *
 * @property showDates indicates whether date headers are displayed for each pickup group.
 * @property onPrimaryAction invoked when the primary action on an item occurs.
 * @property onSecondaryAction invoked when the secondary action on an item occurs (e.g. swipe-menu option).
 */
class PickupScheduleAdapter(private val showDates: Boolean = true) : HeaderAdapter<RecyclerView.ViewHolder>() {

    /**
     * Built once from an empty entity so binding always has an order, even without a pager.
     */
    private val placeholderOrder = EventParams.toOrder(OrderRealmEntity())

    var adapter: SearchPager<Order, *>? = null
    var onPrimaryAction: ((Order) -> Unit)? = null
    var onSecondaryAction: ((Order) -> Unit)? = null

    init {
        // Stable ids are off because order versions are not unique across rows; getItemId is not
        // used for row identity.
        setHasStableIds(false)
    }

    override fun getSwipeLayoutResourceId(position: Int): Int {
        return R.id.item_pickup_schedule_swipe_layout
    }

    override fun getItemCount(): Int {
        // The content count is refreshed from the pager on every call so the base class sees the
        // current size; with no pager it is zero.
        contentItemCount = adapter?.size() ?: 0
        return super.getItemCount()
    }

    override fun getItemId(position: Int): Long {
        return when {
            isHeaderPosition(position) -> RecyclerView.NO_ID
            else -> {
                val itemPosition = if (hasHeader()) position - 1 else position
                val item = adapter?.getItem(itemPosition) ?: placeholderOrder
                item.version
            }
        }
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, listPosition: Int) {
        val viewHolder = holder as PickupOrderViewHolder
        val itemPosition = if (hasHeader()) listPosition - 1 else listPosition
        val prevItemPosition = itemPosition - 1
        val order = adapter?.getItem(itemPosition) ?: placeholderOrder
        // The first content row has no previous order, so it gets a date header whenever its own
        // date is known.
        val previousOrder = if (prevItemPosition >= 0) adapter?.getItem(prevItemPosition) else null

        viewHolder.order = order

        viewHolder.orderItem.bindOrder(order, showSectionInfo = showDates)
        with(viewHolder.dateHeader) {
            if (showDates) {
                val date = order.completedDate?.let { PickupOrderViewHolder.toCalendar(it) }
                val previousDate = previousOrder?.completedDate?.let { PickupOrderViewHolder.toCalendar(it) }
                // A row with no completed date gets no header even after a dated row, because
                // headerText then stays null.
                val showDate = previousDate == null || (date != null && !PickupOrderViewHolder.isSameDay(date, previousDate))
                var headerText: String? = null
                if (date != null && showDate) {
                    val now = PickupOrderViewHolder.toCalendar(Date())
                    // Tomorrow is now plus 24 hours in the configured time zone; for example,
                    // 23:30 on the 5th gives a calendar on the 6th.
                    val tomorrow = PickupOrderViewHolder.toCalendar(
                        Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1))
                    )
                    headerText = when {
                        PickupOrderViewHolder.isSameDay(date, now) ->
                            ResourceStrings.getStringRes(R.string.orders_scheduled_pickup_date_today)
                        PickupOrderViewHolder.isSameDay(date, tomorrow) ->
                            ResourceStrings.getStringRes(R.string.orders_scheduled_pickup_date_tomorrow)
                        else -> DateFormatting.formatDefault(date.time)
                    }
                }

                AppHelpers.setTextOrHide(this, headerText?.capitalize(Locale.getDefault()))
            } else {
                ViewUtils.hide(this)
            }
        }
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemPickupScheduleOrderBinding.inflate(layoutInflater, parent, false)
        // The current callback references are copied into each holder, so reassigning them later
        // affects only holders created afterwards.
        return PickupOrderViewHolder(
            binding = binding,
            onItemClick = onPrimaryAction,
            onMenuClick = onSecondaryAction
        )
    }
}

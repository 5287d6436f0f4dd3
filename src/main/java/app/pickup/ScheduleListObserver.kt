package app.pickup

import fulfillment.PickupScheduleState
import app.search.paging.SearchListener
import views.ViewUtils
import app.order4.Order
import app.search.SearchPager
import com.ecwid.android.ui.order.pickupschedule.view.PickupScheduleFragment
import com.myeshop.android.R

/**
 * An observer for the schedule list items.
 *
 * @property fragment the host fragment which owns the lifecycle and UI state.
 * @property adapter the list adapter containing data being observed.
 */
class ScheduleListObserver(
    private val fragment: PickupScheduleFragment,
    private val adapter: SearchPager<Order, *>
) : SearchListener {

    override fun onEnd() {
        // Refreshes the fragment's list adapter; the pager given here is only checked for
        // emptiness.
        fragment.adapter.notifyDataSetChanged()
        if (adapter.isEmpty()) {
            // The when covers every view type, so a new type needs its own empty message.
            fragment.loadingPlaceholder.setDescriptionText(
                when (fragment.argViewType) {
                    PickupScheduleState.ViewType.SCHEDULED -> R.string.orders_empty_list_scheduled_for_pickup
                    PickupScheduleState.ViewType.PENDING -> R.string.orders_empty_list_scheduled_pending_pickup
                }
            )
        }
        // The placeholder is shown exactly while the pager is empty.
        ViewUtils.setVisible(fragment.loadingPlaceholder, adapter.isEmpty())
    }

    override fun onStart() {
        // Scrolls to the top first, so a reset list starts at its first item.
        fragment.recyclerView.scrollToPosition(0)
        onEnd()
    }
}

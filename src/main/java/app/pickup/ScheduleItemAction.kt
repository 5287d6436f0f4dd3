/*
 * Forwards a clicked order to the fragment's store as an ItemClicked action, tagged with the
 * fragment's outstanding flag.
 */
package app.pickup

import app.fulfillment.OrderAction
import app.order4.Order
import com.ecwid.android.ui.order.pickupschedule.view.PickupScheduleFragment

/**
 * Notifies the schedule store of an item action.
 */
class ScheduleItemAction(private val fragment: PickupScheduleFragment) : (Order) -> Unit {

    override fun invoke(order: Order) {
        fragment.store.onAction(OrderAction.ItemClicked(order, fragment.argIsOutstanding))
    }
}

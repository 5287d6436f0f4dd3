package app.pickup

import app.fulfillment.OrderAction
import app.order4.Order
import com.ecwid.android.ui.order.pickupschedule.view.PickupScheduleFragment

/**
 * Notifies the schedule store of a visual type toggle action.
 */
class ScheduleToggleAction(private val fragment: PickupScheduleFragment) : (Order) -> Unit {

    /**
     * The fragment's current view type is read at each click and sent with the order.
     */
    override fun invoke(order: Order) {
        fragment.store.onAction(OrderAction.ViewTypeToggled(order, fragment.argViewType))
    }
}

package presenter

import app.navigation4.NavigationHelper
import app.order.events.OrderTrackingFailed
import app.order.events.OrderTrackingNumberUpdated
import app.order4.Order
import app.orders2.OrdersModel
import app.search.SearchPager
import com.ecwid.android.ui.selection2.view.order.OrderSelectFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * State of the order selection screen: the fragment while it is visible, the archived-orders pager
 * it searches and the ids of the checked orders. The fragment registers it on the event bus while
 * visible; the done button saves the tracking number to the checked order, and the result comes
 * back here.
 */
class OrderSelectPresenter {
    @JvmField
    var fragment: OrderSelectFragment? = null

    lateinit var searchPager: SearchPager<Order, String>

    @JvmField
    val ordersModel: OrdersModel = OrdersModel

    @JvmField
    val checkedOrderIds: MutableSet<String> = LinkedHashSet()

    fun unregister() {
        EventBus.getDefault().unregister(this)
    }

    /** The tracking number was saved to the checked order: the selection screen closes. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTrackingNumberUpdated(event: OrderTrackingNumberUpdated) {
        if (event.orderId !in checkedOrderIds) return
        NavigationHelper.instance.navigateBack()
    }

    /** Saving failed: the progress goes away and done can be tapped again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTrackingNumberUpdateError(event: OrderTrackingFailed) {
        if (event.orderId !in checkedOrderIds) return
        fragment?.apply {
            cardListWidget.setProgressVisibility(false)
            doneButton.isEnabled = true
        }
    }
}

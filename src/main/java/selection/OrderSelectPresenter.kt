package selection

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
import views.ViewUtils

/**
 * Presenter of the order selection screen, which picks the order a scanned tracking number is saved
 * to. Written from its callers (OrderSelectFragment and its click and search references).
 */
class OrderSelectPresenter {

    /** The shown screen; set while it is visible. */
    @JvmField
    var fragment: OrderSelectFragment? = null

    @JvmField
    val ordersModel = OrdersModel

    lateinit var searchPager: SearchPager<Order, String?>

    /** The picked order numbers; the screen keeps at most one. */
    @JvmField
    val checkedOrderIds: MutableList<String> = mutableListOf()

    /** Ends the event subscription that the screen starts when it becomes visible. */
    fun unregister() {
        EventBus.getDefault().unregister(this)
    }

    /** Stops the refresh indicator and shows the placeholder while the list is empty. */
    fun updateViewState() {
        val fragment = fragment ?: return
        fragment.swipeRefreshLayout.isRefreshing = false
        ViewUtils.setVisible(fragment.placeholder, searchPager.isEmpty())
    }

    /** The tracking number was saved to the picked order: the screen closes. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTrackingNumberUpdated(event: OrderTrackingNumberUpdated) {
        val fragment = fragment ?: return
        fragment.cardListWidget.setProgressVisibility(false)
        NavigationHelper.navigateBack()
    }

    /** Saving failed: the screen stays, and the done button can be tapped again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTrackingFailed(event: OrderTrackingFailed) {
        val fragment = fragment ?: return
        fragment.cardListWidget.setProgressVisibility(false)
        fragment.doneButton.isEnabled = true
    }
}

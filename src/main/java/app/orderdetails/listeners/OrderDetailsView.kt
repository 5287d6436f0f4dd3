package app.orderdetails.listeners

import app.dialog2.HapticCallback
import app.map.MapPanelState
import app.order.events.OrderDetails
import app.order4.Order
import app.order5.OrderItem
import com.ecwid.android.ui.order.MapCoordinates

/**
 * Also a HapticCallback, so implementers must provide those members too.
 */
interface OrderDetailsView : HapticCallback {
    val orderNumber: String
    fun showLoading()
    fun hideProgress()
    fun hideLoading()
    fun showOrderItems(state: MapPanelState)
    /**
     * Most arguments in this contract are nullable, so each implementation must accept null for
     * them.
     */
    fun showOrderSummary(state: Order?, items: Double?)
    fun showTotals(state: Double?, items: List<OrderItem>)
    fun showNetworkRequired()
    fun showPaymentInfo(state: OrderDetails?)
    fun showTitle(state: String?)
    fun showContactDialog(state: String?, items: String?)
    fun showTrackingInfo(state: String?, items: Boolean)
    fun showDialog(state: String?, items: String?)
    fun dismissDialog()
    fun setFavorite(state: Boolean)
    fun updateButtons(state: Boolean, items: Boolean)
    fun showEmpty()
    fun showEmptyState()
    fun hideSkeleton()
    fun showRetry()
    fun showTrackNumberButton()
    fun openMap(state: MapCoordinates?)
}

/*
 * Declares the operations an order details screen offers to the code that drives it: loading,
 * skeleton and progress indicators, the summary, totals, payment and tracking sections, web views,
 * and the empty, retry and network states. Because it extends HapticCallback, implementers must
 * also supply that interface's members.
 */
package app.orderdetails.listeners

import app.dialog2.HapticCallback
import app.map.MapPanelState
import app.order.events.OrderDetails
import app.order4.Order
import app.order5.OrderItem
import com.ecwid.android.ui.order.MapCoordinates

interface OrderDetailsView : HapticCallback {
    val orderNumber: String
    fun showLoading()
    fun hideProgress()
    fun hideLoading()
    fun showShippingLabelState(state: MapPanelState)
    /**
     * The value argument may be null, so implementations must handle a missing amount.
     */
    fun showOrderSummary(order: Order, value: Double?)
    fun showTotals(total: Double?, orderItems: List<OrderItem>)
    fun showPaymentInfo(event: OrderDetails)
    fun updateTitle(title: String)
    fun openWebViewForResult(url: String, title: String)
    fun showTrackingInfo(state: String?, items: Boolean)
    fun openWebView(url: String, title: String)
    fun showPrivateNoteUpgrade()
    fun setHorizontalProgressBarVisible(visible: Boolean)
    fun updateButtons(state: Boolean, items: Boolean)
    fun showEmpty()
    fun showEmptyState()
    fun hideSkeleton()
    fun showRetry()
    fun showNetworkRequired()
    fun onPrintClick()
    fun refresh()
    /**
     * Takes null, so callers can pass an absent location.
     */
    fun setMapCoordinates(coordinates: MapCoordinates?)
}

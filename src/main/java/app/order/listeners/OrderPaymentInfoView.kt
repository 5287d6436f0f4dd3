/*
 * Callbacks the presenter calls on its view for copy confirmation, state refresh, billing location
 * and order id text.
 */
package app.order.listeners

import com.ecwid.android.ui.order.MapCoordinates

interface OrderPaymentInfoView {
    fun onCopied()

    fun onStateChanged(orderPaymentInfoState: OrderPaymentInfoState?)

    fun showBillingLocation(mapCoordinates: MapCoordinates?)

    fun showOrderId(orderNumber: String?)
}

/*
 * Screen state the presenter replaces through copy, with refund availability taken from account
 * settings at creation.
 */
package app.order.listeners

import com.ecwid.android.ui.order.MapCoordinates
import app.order4.Order

data class OrderPaymentInfoState(val orderId: String? = null, val order: Order? = null, val billingAddressLocation: MapCoordinates? = null, val refundButtonAvailable: Boolean = false, val waitingForRefund: Boolean = false)

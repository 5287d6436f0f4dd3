/*
 * Carries what an order notification shows: an optional total, the items, an optional payment
 * status and the preorder flag.
 */
package app.notification

import app.order5.OrderItem
import com.ecwid.android.data.orders.objects.status.PaymentStatus

data class OrderNotificationData(
  val sum: Double?,
  val items: List<OrderItem>,
  val paymentStatus: PaymentStatus?,
  val isPreorder: Boolean
)

/*
 * Formats one order item's line for a notification title.
 */
package app.notification

import app.account2.ResourceStrings
import app.order5.OrderItem
import app.resources.StringIds

object OrderQuantityTitleFormatter : (OrderItem) -> String {
  override fun invoke(item: OrderItem): String {
    // Any quantity other than 1, including 0, uses the pattern with the name cut to 120
    // characters. Quantity 1 returns the full name, or an empty string when the name is null.
    if (item.quantity != 1L) {
      val template =
        ResourceStrings.getStringRes(StringIds.notifications_order_quantity_pattern)
      return String.format(template, item.name?.take(120), item.quantity)
    }
    return item.name ?: ""
  }
}

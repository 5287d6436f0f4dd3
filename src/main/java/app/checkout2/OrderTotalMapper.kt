/*
 * Builds a new OrderTotal from the Order's subtotal and total, ignoring the incoming value.
 */
package app.checkout2

import app.order4.Order

class OrderTotalMapper(val source: Order):
    (OrderTotal) -> OrderTotal {
  override fun invoke(orderTotal: OrderTotal): OrderTotal {
    return OrderTotal(source.subtotal, source.total)
  }
}

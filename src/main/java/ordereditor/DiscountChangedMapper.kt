/*
 * Maps an entered discount amount to a DiscountChanged form event.
 */
package ordereditor

import app.checkout2.OrderFormEvent

object DiscountChangedMapper : (Double) -> OrderFormEvent {
  override fun invoke(arg: Double): OrderFormEvent = OrderFormEvent.DiscountChanged(arg)
}

/*
 * Maps an entered shipping cost to a ShippingCostChanged form event.
 */
package ordereditor

import app.checkout2.OrderFormEvent

object ShippingCostChangedMapper : (Double) -> OrderFormEvent {
  override fun invoke(arg: Double): OrderFormEvent = OrderFormEvent.ShippingCostChanged(arg)
}

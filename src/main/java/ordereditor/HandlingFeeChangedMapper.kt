/*
 * Maps an entered handling fee to a HandlingFeeChanged form event.
 */
package ordereditor

import app.checkout2.OrderFormEvent

object HandlingFeeChangedMapper : (Double) -> OrderFormEvent {
  override fun invoke(arg: Double): OrderFormEvent = OrderFormEvent.HandlingFeeChanged(arg)
}

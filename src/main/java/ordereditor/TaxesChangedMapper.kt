/*
 * Maps an entered tax amount to a TaxesChanged form event.
 */
package ordereditor

import app.checkout2.OrderFormEvent

object TaxesChangedMapper : (Double) -> OrderFormEvent {
  override fun invoke(arg: Double): OrderFormEvent = OrderFormEvent.TaxesChanged(arg)
}

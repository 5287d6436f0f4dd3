/*
 * Maps text to a ShippingMethodChanged form event that carries it unchanged.
 */
package ordereditor

import app.checkout2.OrderFormEvent

internal object TextToActionMapper : Function1<String, Any> {
    override fun invoke(text: String): Any {
        return OrderFormEvent.ShippingMethodChanged(text)
    }
}

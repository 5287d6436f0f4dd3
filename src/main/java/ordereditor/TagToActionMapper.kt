/*
 * Maps a tag string to a PaymentMethodChanged form event that carries it.
 */
package ordereditor

import app.checkout2.OrderFormEvent

internal object TagToActionMapper : Function1<String, Any> {
    override fun invoke(tag: String): Any {
        return OrderFormEvent.PaymentMethodChanged(tag)
    }
}

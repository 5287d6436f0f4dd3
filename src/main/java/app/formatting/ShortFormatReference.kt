/*
 * Adapts a TextFormatter into a Number-to-String function through its formatPrice method.
 */
package app.formatting

import app.format.text.TextFormatter

class ShortFormatReference(private val receiver: TextFormatter) : Function1<Number, String> {
    override fun invoke(number: Number): String {
        return receiver.formatPrice(number)
    }
}

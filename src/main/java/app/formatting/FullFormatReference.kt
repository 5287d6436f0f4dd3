/*
 * Adapts a TextFormatter into a Number-to-String function through its formatNumber method.
 */
package app.formatting

import app.format.text.TextFormatter

class FullFormatReference(private val receiver: TextFormatter) : Function1<Number, String> {
    override fun invoke(number: Number): String {
        return receiver.formatNumber(number)
    }
}

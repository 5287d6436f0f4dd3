/*
 * Pairs a display text with a checked flag; toString prints both fields.
 */
package app.orderfilter

data class FilterOrdersSelectionFormatter(
    val text: String,
    val isChecked: Boolean
) {
    override fun toString(): String {
        return "FilterOrdersSelectionFormatter(text=$text, isChecked=$isChecked)"
    }
}

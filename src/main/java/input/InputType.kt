/*
 * Maps input code 1 or 2 to a label, anything else to "Error".
 */
package input

@JvmInline
value class InputType(val type: Int) {
    override fun toString(): String {
        return when (type) {
            1 -> "Touch"
            2 -> "Keyboard"
            else -> "Error"
        }
    }
}

/*
 * Inline Int wrapper for a synthesis setting, printed through nameOf.
 */
package ui.text.font

import kotlin.jvm.JvmInline

/**
 * Decides whether font synthesis should be allowed.
 *
 */
@JvmInline
value class FontSynthesis(private val value: Int) {
    override fun toString(): String = nameOf(value)

    companion object {
        // Only codes 0 to 3 have names; any other code, such as 4, prints Invalid.
        fun nameOf(v: Int): String = when(v) {
            0 -> "None"
            1 -> "All"
            2 -> "Weight"
            3 -> "Style"
            else -> "Invalid"
        }
    }
}

/*
 * Inline Int wrapper for font style; toString maps 0 to Normal, 1 to Italic, and anything else to
 * Invalid.
 */
package ui.text.font

import kotlin.jvm.JvmInline

/**
 * Constructs [FontStyle] from integer value.
 */
@JvmInline
value class FontStyle(private val value: Int) {
    override fun toString(): String = nameOf(value)

    companion object {
        fun nameOf(v: Int): String = when(v) {
            0 -> "Normal"
            1 -> "Italic"
            else -> "Invalid"
        }
    }
}

/*
 * Wraps a packed ARGB int and converts it between RGB, ARGB and RGBA integer layouts and hex
 * strings. parseHex reads text via Color.parseColor, fromArgb reorders the channels, and toFormat
 * and toHexString reverse this for output.
 */
package color

import android.graphics.Color

data class ConvertibleColor(val argbColor: Int) {
    enum class ColorFormat {
        RGB, ARGB, RGBA;

        /**
         * Number of hex digits used to zero-pad output.
         */
        val formattedStringLength: Int
            get() = when (this) {
                RGB -> 6
                ARGB -> 8
                RGBA -> 8
            }

        companion object
    }

    fun toFormat(format: ColorFormat): Int = when (format) {
        ColorFormat.ARGB -> {
            argbColor
        }

        // Moves alpha to the low byte: 0x80FF0000 becomes 0xFF000080.
        ColorFormat.RGBA -> {
            val r = Color.red(argbColor)
            val g = Color.green(argbColor)
            val b = Color.blue(argbColor)
            val a = Color.alpha(argbColor)
            Color.argb(r, g, b, a)
        }

        ColorFormat.RGB -> {
            argbColor and 0xFFFFFF
        }
    }

    /**
     * An opaque colour asked for as RGBA prints as 6-digit RGB, and toUInt avoids a minus sign
     * when the high bit is set: 0x80FF0000 as RGBA gives "#FF000080".
     */
    fun toHexString(format: ColorFormat): String = let {
        val hasTransparency = Color.alpha(it.argbColor) != 0xFF
        val isOpaqueRgba = format == ColorFormat.RGBA && !hasTransparency
        val outputFormat =
            if (isOpaqueRgba) ColorFormat.RGB
            else format
        "#" + it.toFormat(outputFormat)
            .toUInt().toString(16)
            .padStart(outputFormat.formattedStringLength, '0')
            .uppercase()
    }


    companion object ColorFactory {
        fun fromArgb(argb: Int, format: ColorFormat): ConvertibleColor {
            val converted = when (format) {
                ColorFormat.ARGB -> ConvertibleColor(argb)

                // The value holds its channels in RGBA order; move them back to ARGB.
                ColorFormat.RGBA -> {
                    // Each local reads the byte at its ARGB position, so r actually holds green
                    // and a holds red.
                    val r = Color.red(argb)
                    val g = Color.green(argb)
                    val b = Color.blue(argb)
                    val a = Color.alpha(argb)
                    ConvertibleColor(Color.argb(b, a, r, g))
                }

                // Color.rgb forces alpha to 0xFF.
                ColorFormat.RGB -> {
                    val r = Color.red(argb)
                    val g = Color.green(argb)
                    val b = Color.blue(argb)
                    ConvertibleColor(Color.rgb(r, g, b))
                }
            }
            return converted
        }

        fun parseHex(hex: String, format: ColorFormat): ConvertibleColor {
            val stripped = hex.trim().trimStart('#')
            // Throws IllegalArgumentException on unreadable text; 8 digits are read as AARRGGBB.
            val parsed = Color.parseColor("#$stripped")
            val hasAlpha = stripped.length == 8
            // Six-digit RGBA input has no alpha byte, so it falls back to opaque RGB.
            val fixed =
                if (format == ColorFormat.RGBA && !hasAlpha) ColorFormat.RGB
                else format
            return fromArgb(parsed, fixed)
        }


        fun parseHexOrNull(hex: String?, format: ColorFormat): ConvertibleColor? {
            if (hex.isNullOrBlank()) return null
            // Null on blank input or any parse exception.
            return runCatching { parseHex(hex, format) }.getOrNull()
        }
    }
}

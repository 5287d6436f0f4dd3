package ui.unit

import delays.CoroutineDelays

/**
 * DpOffset describes a two-dimensional offset in [Dp]s, packed into a single [Long].
 */
@JvmInline
value class DpOffset(val packedValue: Long) {
    /**
     * The horizontal component of the Offset.
     */
    val x: Dp
        get() {
            // Compares packed Long bits, so the NaN pair is detected even though NaN != NaN.
            // Reading Unspecified throws.
            check(packedValue != Unspecified.packedValue) { "DpOffset is unspecified" }
            // x is stored as raw float bits in the high 32 bits.
            return Dp(Float.fromBits((packedValue shr 32).toInt()))
        }

    /**
     * The vertical component of the Offset.
     */
    val y: Dp
        get() {
            check(packedValue != Unspecified.packedValue) { "DpOffset is unspecified" }
            // The mask keeps the low 32 bits, which hold y's raw float bits.
            return Dp(Float.fromBits((packedValue and 0xffffffffL).toInt()))
        }

    /**
     * A string representation of this [DpOffset].
     *
     * The representation is useful when debugging and logging, but is not meant for user
     * consumption.
     */
    override fun toString(): String =
        if (packedValue != Unspecified.packedValue) "($x, $y)" else "DpOffset.Unspecified"

    /**
     * The getters expect packOffset to put x high and y low.
     */
    companion object {
        /**
         * A DpOffset with 0.dp for [x] and [y].
         */
        val Zero: DpOffset = DpOffset(CoroutineDelays.packOffset(0f, 0f))

        /**
         * A constant representing an unspecified Offset.
         */
        val Unspecified: DpOffset = DpOffset(CoroutineDelays.packOffset(Float.NaN, Float.NaN))
    }
}

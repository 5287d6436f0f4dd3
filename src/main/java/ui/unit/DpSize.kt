package ui.unit

import delays.CoroutineDelays

/**
 * Size holds two Dp dimensions, packed into a single [Long].
 */
@JvmInline
value class DpSize(val packedValue: Long) {
    /** The horizontal dimension. */
    val width: Dp
        get() {
            // Comparing packed Long bits detects the NaN pair; reading Unspecified throws
            // IllegalStateException.
            check(packedValue != Unspecified.packedValue) { "DpSize is unspecified" }
            // Width occupies the high 32 bits as raw float bits.
            return Dp(Float.fromBits((packedValue shr 32).toInt()))
        }

    /** The vertical dimension. */
    val height: Dp
        get() {
            check(packedValue != Unspecified.packedValue) { "DpSize is unspecified" }
            // Height occupies the low 32 bits, isolated by the mask.
            return Dp(Float.fromBits((packedValue and 0xffffffffL).toInt()))
        }

    /**
     * packSize must place width high and height low to match the getters.
     */
    companion object {
        /**
         * A DpSize of 0.dp x 0.dp
         */
        val Zero: DpSize = DpSize(CoroutineDelays.packSize(0f, 0f))

        /**
         * A DpSize with unspecified width and height values
         */
        val Unspecified: DpSize = DpSize(CoroutineDelays.packSize(Float.NaN, Float.NaN))
    }
}

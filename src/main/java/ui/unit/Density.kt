package ui.unit

import geometry.Size
import kotlin.math.roundToInt
import product.wizard.MoneyUtils

/**
 * Defines the relationship between density-independent pixels (dp) and Android pixels.
 */
interface Density {
    /**
     * Density of the device's screen, used as the multiplier from [Dp]s to pixels.
     */
    val density: Float

    /**
     * The text scale multiplier.
     */
    val fontScale: Float

    /**
     * Convert device-independent pixels ([Dp]s) to Android pixels, this is used to determine the
     * size of rendered elements after accounting for a screen's density.
     */
    fun Dp.toPx(): Float

    /** Convert [Sp]s to pixels, given the current font scaling. */
    fun Sp.toPx(): Float

    /** Convert [Dp]s to the closest integer pixel, given the current pixel density. */
    fun Dp.roundToPx(): Int

    /**
     * Convert Android Pixel to device-independent pixels ([Dp]), this is used to determine the size
     * of rendered elements after accounting for a screen's density.
     */
    fun Int.toDp(): Dp

    /** Convert a [DpSize] to a pixel [Size], given current pixel density. */
    fun DpSize.toSize(): Size

    /**
     * Conversions shared by [Density] implementations.
     */
    object DensityConversions {
        /**  Convert [Sp]s to pixels for a [Density] based on its [fontScale]. */
        fun spToPx(value: Sp, density: Density): Float {
            // 4294967296L is the Sp unit type
            return if (value.type == TextUnitType(4294967296L)) {
                // E.g. density 2, fontScale 1.5, 10 sp gives 2 * (1.5 * 10) = 30 px.
                density.density * (density.fontScale * value.value)
            } else {
                // Any other unit type throws IllegalStateException.
                error("Only Sp can convert to Px")
            }
        }

        /**
         * Convert device-independent pixels ([Dp]s) to the closest [Int] value of Android pixels, given a density.
         */
        fun roundDpToPx(value: Float, density: Density): Int {
            val px = density.run { Dp(value).toPx() }
            // Infinite pixels clamp to Int.MAX_VALUE; a NaN pixel value (unspecified Dp) makes
            // roundToInt throw. E.g. 10.3 dp at 1.5 gives 15.45, which rounds to 15.
            return if (px.isInfinite()) Int.MAX_VALUE else px.roundToInt()
        }

        /** Convert Android Pixel to device-independent pixels ([Dp]) using [Density]. */
        fun pxToDp(density: Density, value: Int): Float {
            // E.g. 30 px at density 2 gives 15 dp; a density of 0 yields infinity or NaN.
            return (value / density.density)
        }

        /**
         * Convert [DpSize] to Android [Size] with a [Density].
         */
        fun dpSizeToPx(value: DpSize, density: Density): Size {
            // Must be checked before reading width or height, whose getters throw for Unspecified.
            return if (value == DpSize.Unspecified) {
                Size.Unspecified
            } else {
                MoneyUtils.packSize(
                    density.run { value.width.toPx() },
                    density.run { value.height.toPx() }
                )
            }
        }
    }
}

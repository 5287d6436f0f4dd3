/*
 * Implements Density with a fixed density and font scale: Dp to pixels multiplies by density,
 * pixels to Dp divides by it, and the Sp, rounding and size conversions delegate to
 * DensityConversions.
 */
package ui.unit

import geometry.Size
import ui.unit.Density.DensityConversions

/**
 * A basic implementation of [Density] interface
 */
data class DensityImpl(
    override val density: Float,
    override val fontScale: Float
) : Density {

    override fun Dp.toPx(): Float = density * value
    override fun Sp.toPx(): Float {
        return DensityConversions.spToPx(this, this@DensityImpl)
    }
    override fun Dp.roundToPx(): Int = DensityConversions.roundDpToPx(value, this@DensityImpl)
    override fun Int.toDp(): Dp = Dp(this / density)
    override fun DpSize.toSize(): Size = DensityConversions.dpSizeToPx(this, this@DensityImpl)
}

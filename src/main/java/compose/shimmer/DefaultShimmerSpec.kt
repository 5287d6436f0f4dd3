/*
 * Builds a radial gradient brush that goes from transparent to the highlight color and back to
 * transparent, with a radius that grows with animation progress. It also maps progress to an alpha
 * that rises up to `progressForMaxAlpha` and falls after it.
 */
package compose.shimmer

import androidx.biometric.i0_2
import app.language.convert.AppUtils
import app.math.ActionCallback
import geometry.Size
import graphics.ItemDescriptorQ
import graphics.RadialGradientBrush
import kotlin.math.max

internal data class DefaultShimmerSpec(
    val highlightColor: Long,
    override val animationSpec: ActionCallback<Float>,
    val progressForMaxAlpha: Float,
) : ShimmerSpec {

    override fun createBrush(size: Size, animationProgress: Float): RadialGradientBrush {
        val transColor = ItemDescriptorQ.copyWithAlpha(highlightColor, 0f)
        val gradientColors = listOf(ItemDescriptorQ(transColor), ItemDescriptorQ(highlightColor), ItemDescriptorQ(transColor))
        val progress = animationProgress
        val center = AppUtils.packFloatPair(0f, 0f)
        // The radius scales with the larger side. For a 100x40 size at progress 0.25 it is 2 *
        // 0.25 * 100 = 50. At progress 0 it is 0, which the next line raises to 0.01.
        val dynamicRadius =
            2 * progress * max(size.width, size.height)
        val radius = dynamicRadius.coerceAtLeast(0.01f)
        return RadialGradientBrush(
            gradientColors,
            center,
            radius,
            0,
        )
    }

    override fun alphaForProgress(progress: Float): Float {
        val maxAlphaProgress = this.progressForMaxAlpha
        // Progress up to the peak point is scaled into the rising half, and the rest into the
        // falling half. With `progressForMaxAlpha` 0.6, progress 0.3 gives 0.3 / 0.6 = 0.5 and
        // progress 0.8 gives 0.2 / 0.4 = 0.5.
        val alpha = if (progress <= maxAlphaProgress) {
            i0_2.s(0f, 1f, progress / maxAlphaProgress)
        } else {
            i0_2.s(1f, 0f, (progress - maxAlphaProgress) / (1f - maxAlphaProgress))
        }
        return alpha
    }

    override fun toString(): String =
        "Shimmer(highlightColor=${ItemDescriptorQ(highlightColor)}, animationSpec=$animationSpec, progressForMaxAlpha=$progressForMaxAlpha)"
}

/*
 * Defines a shimmer as three parts: a brush for a given size and progress, a repeating animation
 * spec, and a mapping from progress to alpha.
 */
package compose.shimmer

import app.math.ActionCallback
import geometry.Size
import graphics.RadialGradientBrush

internal interface ShimmerSpec {

    fun createBrush(
        size: Size,
        animationProgress: Float,
    ): RadialGradientBrush

    val animationSpec: ActionCallback<Float>

    fun alphaForProgress(progress: Float): Float
}

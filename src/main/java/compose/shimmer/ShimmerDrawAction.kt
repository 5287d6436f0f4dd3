/*
 * Draws a placeholder crossfade each frame. The content is drawn at `startAlpha` and the shimmer
 * at `endAlpha`, and each layer is drawn in one of three ways depending on its alpha. After
 * drawing, it stores the current size and layout direction in the shared holders. As a result,
 * every shimmer draw uses the size and direction saved by the previous pass.
 */
package compose.shimmer

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.drawing.DrawScope
import conversions.GeometryConversions
import geometry.Size
import graphics.ShimmerBrush
import graphics.ShimmerDrawState
import graphics.ShimmerPosition
import holder.MutableHolder
import layout.LayoutDirection
import render.ShimmerRenderer

internal class ShimmerDrawAction(
    private val drawState: ShimmerDrawState,
    private val brush: ShimmerBrush,
    private val cachedSize: Long,
    private val spec: ShimmerSpec?,
    private val positionState: MutableHolder<ShimmerPosition>,
    private val directionState: MutableHolder<LayoutDirection>,
    private val sizeState: MutableHolder<Size>,
    private val startAlpha: State<Float>,
    private val endAlpha: State<Float>,
    private val progress: MutableState<Float>,
) : DrawScope.() -> Unit {

    override fun invoke(scope: DrawScope) {
        val startAlphaValue = startAlpha.value
        // An alpha from 0.01 to 0.99 draws the content through the alpha-carrying layer. Above
        // 0.99 it is drawn directly, and below 0.01 it is skipped. For example, 0.5 is layered,
        // 1.0 is direct and 0.005 draws nothing.
        val startAlphaVisible = startAlphaValue in 0.01f..0.99f
        if (startAlphaVisible) {
            // A partly faded layer is drawn into a saved layer that carries the alpha
            drawState.alpha = startAlphaValue
            val backingDrawContext = scope.drawContext.transform
            backingDrawContext.transform(GeometryConversions.toRect(scope.size), drawState)
            scope.drawContent()
            backingDrawContext.restore()
        } else if (startAlphaValue >= 0.99f) {
            scope.drawContent()
        }

        val endAlphaValue = endAlpha.value
        val endAlphaVisible = endAlphaValue in 0.01f..0.99f
        // The shimmer follows the same three-way rule as the content, so a shimmer at `endAlpha`
        // 1.0 skips the layer setup entirely.
        if (endAlphaVisible) {
            drawState.alpha = endAlphaValue
            val backingDrawContext = scope.drawContext.transform
            backingDrawContext.transform(GeometryConversions.toRect(scope.size), drawState)
            ShimmerRenderer.drawShimmer(
                scope = scope,
                brush = brush,
                cachedSize = cachedSize,
                spec = spec,
                progress = progress.value,
                position = positionState.value,
                direction = directionState.value,
                size = sizeState.value,
            )
            backingDrawContext.restore()
        } else if (endAlphaValue >= 0.99f) {
            ShimmerRenderer.drawShimmer(
                scope = scope,
                brush = brush,
                cachedSize = cachedSize,
                spec = spec,
                progress = progress.value,
                position = positionState.value,
                direction = directionState.value,
                size = sizeState.value,
            )
        }

        // These writes happen after both layers are drawn, so the holders feed the next frame's
        // `drawShimmer` call, not this one.
        sizeState.value = scope.size
        directionState.value = scope.layoutDirection
    }
}

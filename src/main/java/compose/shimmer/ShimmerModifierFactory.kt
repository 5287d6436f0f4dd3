/*
 * Builds the placeholder modifier inside composition. It remembers the holders and states, drives
 * two crossfade alphas from `visible` through a transition, and, while needed, copies an infinite
 * progress animation into shared state. It then attaches a `ShimmerDrawAction` that reads all of
 * these when drawing, so most updates reach the drawing without rebuilding the modifier.
 */
package compose.shimmer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import app.math.FloatSpec
import app.math.MutableTransitionState
import app.math.Transition
import app.math.animateFloat
import app.math.rememberInfiniteTransition
import app.math.updateTransition
import androidx.compose.runtime.mutableStateOf
import geometry.Size
import graphics.ItemDescriptorQ
import graphics.PlatformShimmerDrawState
import graphics.ShimmerBrush
import graphics.ShimmerDrawState
import graphics.ShimmerPosition
import holder.MutableHolder
import layout.LayoutDirection

internal class ShimmerModifierFactory(
    private val enterTransition: @Composable Transition.State<Boolean>.() -> FloatSpec<Float>,
    private val exitTransition: @Composable Transition.State<Boolean>.() -> FloatSpec<Float>,
    private val spec: ShimmerSpec?,
    private val visible: Boolean,
    private val highlightColor: Long,
    private val brush: ShimmerBrush,
) {

    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Each holder is remembered once per composition slot and handed to the draw action, which
        // writes size and direction into them.
        val position = remember { MutableHolder<ShimmerPosition>() }
        val direction = remember { MutableHolder<LayoutDirection>() }
        val size = remember { MutableHolder<Size>() }
        val progress = remember { mutableStateOf(0f) }

        // `remember` keeps a single `MutableTransitionState` that starts from the first `visible`
        // value. `apply` pushes each later `visible` value in as the new target, and
        // `updateTransition` animates toward it.
        val transitionState = remember { MutableTransitionState(visible) }
            .apply { targetState = visible }
        val transition = updateTransition(transitionState, "placeholder_crossfade")
        // When `visible` is true, `endAlpha` moves to 1 and `startAlpha` to 0, so the shimmer
        // fades in while the content fades out. When `visible` is false, both move the other way.
        val endAlpha = transition.animateFloat(transitionSpec = enterTransition) { if (it) 1f else 0f }
        val startAlpha = transition.animateFloat(transitionSpec = exitTransition) { if (it) 0f else 1f }

        val animationSpec = spec?.animationSpec
        // The highlight only animates while the placeholder is shown or still fading out
        if (animationSpec != null && (visible || endAlpha.readFloat() >= 0.01f)) {
            // The 0.01 threshold matches the lowest alpha the draw action renders. Without a spec,
            // `progress` keeps its last value, which starts at 0.
            progress.value = rememberInfiniteTransition()
                .animateFloat(initialValue = 0f, targetValue = 1f, animationSpec = animationSpec)
                .value
        }

        val drawState: ShimmerDrawState = remember { PlatformShimmerDrawState() }

        // The draw action is rebuilt only when the highlight color, brush or spec changes. Its
        // other inputs are remembered holder and `State` objects that keep their identity, so the
        // draw action sees their new values without being recreated.
        return remember(ItemDescriptorQ(highlightColor), brush, spec) {
            modifier.drawWithContent(
                ShimmerDrawAction(
                    drawState = drawState,
                    brush = brush,
                    cachedSize = highlightColor,
                    spec = spec,
                    positionState = position,
                    directionState = direction,
                    sizeState = size,
                    startAlpha = startAlpha,
                    endAlpha = endAlpha,
                    progress = progress,
                )
            )
        }
    }

    companion object {

        fun State<Float>.readFloat(): Float = value
    }
}

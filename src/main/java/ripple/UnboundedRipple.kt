/*
 * Draws press ripples directly on the Compose canvas, one animated circle per press, kept in a
 * snapshot map keyed by that press. addRipple asks every existing ripple to fade out, stores a new
 * animation and launches it in the given scope. The entry is removed once animate returns or is
 * cancelled. draw fills in each animation's missing start and target radius and centre from the
 * current size, then combines them with the progress values through i0_2.s. Forgetting or
 * abandoning the instance drops all entries.
 */
package ripple

import androidx.biometric.i0_2
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.max

internal class UnboundedRipple(
    private val bounded: Boolean,
    private val radius: Dp,
    private val colorState: State<Color>,
    private val alphaState: State<RippleAlpha>
) : RippleAnimation(alphaState, bounded), RememberObserver
{
    // As a snapshot map, any change to it re-runs the draws that read it.
    val ripples = SnapshotStateMap<PressInteraction.Press, UnboundedRippleAnimation>()

    override fun onRemembered() = Unit
    override fun onForgotten() = ripples.clear()
    override fun onAbandoned() = ripples.clear()

    override fun draw(scope: ContentDrawScope)
    {
        val color = colorState.value
        scope.drawContent()
        drawRipples(radius, color, scope)
        ripples.values.forEach {ripple ->
            val pressedAlpha = alphaState.value.pressedAlpha
            // A zero pressed alpha skips drawing, though the launched animations keep running.
            if (pressedAlpha != 0f)
            {
                val rippleColor = color.copy(alpha = pressedAlpha)
                // Animation bounds are resolved lazily on the first draw
                if (ripple.startRadius == null)
                {
                    // Starts at 30% of the larger side: 30 px for a 100 by 40 area.
                    ripple.startRadius = max(scope.size.width, scope.size.height) * 0.3f
                }
                if (ripple.targetRadius == null)
                {
                    // A NaN radius means the end radius is worked out from the size and bounds;
                    // otherwise the Dp radius is converted to pixels.
                    ripple.targetRadius = if (ripple.radius.value.isNaN()) getRippleEndRadius(scope, ripple.bounded, scope.size) else scope.run { ripple.radius.toPx() }
                }
                if (ripple.startPosition == null)
                {
                    // Start and target centre both resolve to the middle of the drawn area, (50,
                    // 20) for a 100 by 40 area.
                    ripple.startPosition = scope.center
                }
                if (ripple.targetCenter == null)
                {
                    ripple.targetCenter = Offset(scope.size.width / 2.0f, scope.size.height / 2.0f)
                }
                // If fade-out was requested before fade-in finished, the ripple is held at full
                // alpha instead of the animated value.
                val alpha = if (ripple.fadeOutRequested.value && !ripple.fadeInFinished.value) 1.0f else ripple.animatedAlpha.value
                val rippleRadius = i0_2.s(ripple.startRadius!!, ripple.targetRadius!!, ripple.radiusProgress.value)
                val rippleCenter = Offset(
                    i0_2.s(ripple.startPosition!!.x, ripple.targetCenter!!.x, ripple.centerProgress.value),
                    i0_2.s(ripple.startPosition!!.y, ripple.targetCenter!!.y, ripple.centerProgress.value)
                )
                // The pressed alpha is scaled by the animated alpha: 0.12 times 0.5 gives 0.06.
                val modulatedColor = rippleColor.copy(alpha = rippleColor.alpha * alpha)
                if (ripple.bounded)
                {
                    val width = scope.size.width
                    val height = scope.size.height
                    // Bounded ripples are clipped to the drawn area; unbounded ones may spread
                    // past it.
                    scope.clipRect(0f, 0f, width, height, ClipOp.Intersect) {
                        drawCircle(modulatedColor, rippleRadius, rippleCenter)
                    }
                }
                else
                {
                    scope.drawCircle(modulatedColor, rippleRadius, rippleCenter)
                }
            }
        }
    }

    override fun addRipple(interaction: PressInteraction.Press, scope: CoroutineScope)
    {
        // A new press starts the fade-out of every earlier ripple.
        ripples.values.forEach {
            it.fadeOutRequested.value = true
            it.fadeOutSignal.complete(Unit)
        }
        // Only bounded ripples keep the press position; unbounded ones get null.
        val offset = if (bounded) interaction.pressPosition else null
        val newRipple = UnboundedRippleAnimation(offset, radius, bounded)
        ripples[interaction] = newRipple
        // The finally block removes the entry even if the scope is cancelled, so ended animations
        // never stay in the map.
        scope.launch {
            try {
                newRipple.animate()
            } finally
            {ripples.remove(interaction)}
        }
    }

    override fun removeRipple(interaction: PressInteraction.Press)
    {
        // Unknown presses are ignored; a known one fades out and leaves the map once its animation
        // returns.
        ripples[interaction]?.apply {
            fadeOutRequested.value = true
            fadeOutSignal.complete(Unit)
        }
    }
}

/*
 * Draws a press ripple through a pooled RippleHost view owned by a shared RippleContainer.
 * addRipple claims a host for this instance: its own, else an unused one, else a new one, else the
 * one at nextHostIndex taken from its previous owner. It records the pairing both ways in the
 * container's hostMap. draw stores the size and pixel radius that addRipple later hands to the
 * host, and it reads enabled so invalidateCallback can force a redraw by flipping it. Leaving
 * composition disposes the host's ripple and returns the host to unusedHosts.
 */
package ripple

import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlin.math.roundToInt

internal class BoundedRipple(
    private val bounded: Boolean,
    private val radius: Dp,
    private val colorState: State<Color>,
    private val alphaState: State<RippleAlpha>,
    private val container: RippleContainer
) : RippleAnimation(alphaState, bounded), RememberObserver
{
    internal val ripple = mutableStateOf<RippleHost?>(null)
    // Holds the pixel radius from the latest draw, or -1 before the first draw; addRipple passes
    // it to the host.
    private var containerIndex = -1
    internal val invalidateCallback = ToggleEnabledAction(this)
    internal val enabled = mutableStateOf(true)
    // Stays Size.Zero if a press arrives before any draw.
    private var size = Size.Zero

    override fun onRemembered(){}
    override fun onForgotten() = clearRipple()
    override fun onAbandoned() = clearRipple()

    override fun draw(scope: ContentDrawScope)
    {
        size = scope.size
        // A NaN radius means none was given, so the end radius is worked out from the drawn size;
        // otherwise the Dp value is converted to pixels.
        val radius = if (this.radius.value.isNaN()) getRippleEndRadius(scope, bounded, scope.size).roundToInt() else scope.run { this@BoundedRipple.radius.roundToPx() }
        containerIndex = radius
        val color = colorState.value
        val pressedAlpha = alphaState.value.pressedAlpha
        scope.drawContent()
        drawRipples(this.radius, color, scope)
        val canvas = scope.drawContext.canvas
        // Read only so that this draw runs again whenever invalidateCallback flips the value.
        enabled.value
        ripple.value?.apply {
            update(scope.size, containerIndex, color, pressedAlpha)
            draw(canvas.nativeCanvas)
        }
    }

    override fun addRipple(interaction: PressInteraction.Press, scope: CoroutineScope)
    {
        // Take the host already assigned to this ripple, else an unused one, else a new or recycled one
        val hostMap = container.hostMap
        var host = hostMap.rippleToHost[this]
        if (host == null)
        {
            host = container.unusedHosts.removeFirstOrNull()
            if (host == null)
            {
                // When nextHostIndex is past the existing hosts, a new host view is created and
                // added to the container.
                if (container.nextHostIndex > container.hosts.lastIndex)
                {
                    host = RippleHost(container.context)
                    container.addView(host)
                    container.hosts.add(host)
                }
                else
                {
                    // Otherwise the host at nextHostIndex is reused, and its previous ripple loses
                    // both the host and its mapping, so it stops drawing through it.
                    host = container.hosts[container.nextHostIndex]
                    val previousRipple = hostMap.hostToRipple[host]
                    if (previousRipple != null)
                    {
                        previousRipple.ripple.value = null
                        hostMap.remove(previousRipple)
                        host.disposeRipple()
                    }
                }
                // Cycles the index from 0 up to maxHostCount - 1 and back; with maxHostCount 3 it
                // runs 0, 1, 2, 0.
                if (container.nextHostIndex < container.maxHostCount - 1)
                {
                    container.nextHostIndex++
                }
                else
                {
                    container.nextHostIndex = 0
                }
            }
            hostMap.rippleToHost[this] = host
            hostMap.hostToRipple[host] = this
        }
        // Size and radius come from the last draw, so a press before any draw passes Size.Zero and
        // -1.
        host.addRipple(interaction, bounded, size, containerIndex, colorState.value, alphaState.value.pressedAlpha, invalidateCallback)
        // Setting the host makes draw start forwarding to it.
        ripple.value = host
    }

    override fun removeRipple(interaction: PressInteraction.Press)
    {
        // Ends only the host's current ripple; the host stays claimed until clearRipple.
        ripple.value?.removeRipple()
    }

    private fun clearRipple()
    {
        // The state is cleared first so that draw stops using the host. The host is then disposed,
        // unmapped and put back for any ripple to take.
        ripple.value = null
        val hostMap = container.hostMap
        val host = hostMap.rippleToHost[this]
        if (host != null)
        {
            host.disposeRipple()
            hostMap.remove(this)
            container.unusedHosts.add(host)
        }
    }
}

/*
 * Builds the ripple for a composable by walking up from LocalView to the nearest ViewGroup. In
 * edit mode it returns a canvas-drawn UnboundedRipple. Otherwise it reuses or adds a
 * RippleContainer child on that ViewGroup and returns a BoundedRipple that draws through it. Both
 * results are remembered per interaction source and factory.
 */
package ripple

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp

internal class RippleFactory(bounded: Boolean, radius: Dp, color: MutableState<Color>) : Ripple(bounded, radius, color)
{
    @Composable
    override fun createRipple(interactionSource: InteractionSource, bounded: Boolean, radius: Dp, color: MutableState<Color>, rippleAlpha: MutableState<RippleAlpha>): RippleAnimation
    {
        var view = LocalView.current
        while (view !is ViewGroup)
        {
            val parent = view.getParent()
            // Throws IllegalArgumentException if the walk reaches a parent that is not a View
            // before it finds a ViewGroup.
            require(parent is View) { "Couldn't find a valid parent for $view. Are you overriding LocalView and providing a View that is not attached to the view hierarchy?" }
            view = parent
        }
        if (view.isInEditMode)
        {
            return remember(interactionSource, this) {
                UnboundedRipple(bounded, radius, color, rippleAlpha)
            }
        }
        // Only the first RippleContainer child is used, so ripples under the same ViewGroup share
        // it.
        var containerView = (0 until view.childCount).asSequence().map { view.getChildAt(it) }.filterIsInstance<RippleContainer>().firstOrNull()
        if (containerView == null)
        {
            containerView = RippleContainer(view.context).also {container ->
                view.addView(container)
            }
        }
        // containerView is a remember key, so a different container yields a new BoundedRipple.
        return remember(interactionSource, this, containerView) {
            BoundedRipple(bounded, radius, color, rippleAlpha, containerView)
        }
    }
}

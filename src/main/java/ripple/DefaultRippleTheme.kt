/*
 * Returns black as the default ripple color and picks alphas from black's luminance, which is
 * below 0.5, so DarkRippleAlpha is used.
 */
package ripple

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance

object DefaultRippleTheme : RippleTheme
{
    @Composable
    override fun defaultColor(): Color
    {
        val color = Color.Black
        color.luminance()
        return color
    }

    @Composable
    override fun rippleAlpha(): RippleAlpha = if (Color.Black.luminance() > 0.5) LightRippleAlpha else DarkRippleAlpha
}

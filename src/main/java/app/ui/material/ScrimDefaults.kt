/*
 * Holds scrim defaults: a 16 dp elevation and a colour that is read from the current theme during
 * composition.
 */
package app.ui.material

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object ScrimDefaults {
    val Elevation: Dp = 16.dp
    val scrimColor: Color
        @Composable
        @JvmName("getScrimColor")
        get() {
            // This gives the theme's onSurface colour at 32% opacity.
            return LocalThemeColors.current.onSurface.copy(
                alpha = 0.32f
            )
        }
}

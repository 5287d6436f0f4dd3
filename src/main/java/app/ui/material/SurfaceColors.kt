/*
 * Adds observable container and content colours to Material3Colors.
 */
package app.ui.material

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

interface SurfaceColors : Material3Colors {
    val containerColor: State<Color>

    val contentColor: State<Color>
}

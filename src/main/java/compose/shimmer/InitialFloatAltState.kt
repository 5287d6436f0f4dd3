/*
 * Composable transition-spec lambda that returns whatever `AppBridge.createState` produces, for
 * any state.
 */
package compose.shimmer

import androidx.compose.runtime.Composable
import app.helpers.AppBridge
import app.math.FloatSpec
import app.math.Transition

val InitialFloatAltState: @Composable Transition.State<Boolean>.() -> FloatSpec<Float> = { AppBridge.createState() }

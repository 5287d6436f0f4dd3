package app.ui.material

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

/**
 * Animates [animatable] to 1 when [targetEnabled] is set and to 0 otherwise,
 * then calls [onFinished].
 */
class ToggleAnimationCoroutine(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val targetEnabled: Boolean,
    private val animationSpec: AnimationSpec<Float>,
    private val onFinished: () -> Unit
) {
    /**
     * Runs the animation and calls [onFinished] once it has ended.
     */
    suspend fun animate() {
        val targetValue = if (targetEnabled) 1.0f else 0.0f

        // Suspends until the animation ends; if cancelled, animateTo throws and onFinished is
        // never called.
        animatable.animateTo(targetValue, animationSpec)

        onFinished()
    }
}

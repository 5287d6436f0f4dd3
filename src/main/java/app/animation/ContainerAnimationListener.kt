/*
 * Chains animations: when the observed animation ends, a stored animation starts on a layout.
 */
package app.animation

import android.view.animation.Animation
import android.widget.LinearLayout

internal class ContainerAnimationListener(
    private val container: LinearLayout?,
    private val animation: Animation
) : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation?) {
        // ignore
    }

    override fun onAnimationEnd(animation: Animation?) {
        // Starts the stored field, not the finished parameter; skipped when container is null.
        container?.startAnimation(this.animation)
    }

    override fun onAnimationStart(animation: Animation?) {
        // ignore
    }
}

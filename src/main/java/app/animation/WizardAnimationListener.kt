/*
 * Drives a title, subtitle and container sequence. When the observed animation starts, both text
 * views begin one animation. When it ends, the container and both text views start follow-up
 * animations and the completion callback runs.
 */
package app.animation

import android.view.animation.Animation
import android.widget.LinearLayout
import android.widget.TextView

internal class WizardAnimationListener(
    private val titleView: TextView?,
    private val titleAnimation: Animation,
    private val subtitleView: TextView?,
    private val container: LinearLayout?,
    private val containerAnimation: Animation,
    private val subtitleAnimation: Animation,
    private val onComplete: () -> Unit
) : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation?) {
        // ignore
    }

    override fun onAnimationEnd(animation: Animation?) {
        container?.startAnimation(containerAnimation)
        titleView?.startAnimation(subtitleAnimation)
        subtitleView?.startAnimation(subtitleAnimation)
        // Runs right after the follow-ups are started, not after they finish.
        onComplete()
    }

    override fun onAnimationStart(animation: Animation?) {
        titleView?.startAnimation(titleAnimation)
        subtitleView?.startAnimation(titleAnimation)
    }
}

/*
 * Loads five animation resources and links them into a chain on the given views. Zoom-in is posted
 * on the container with a delay. Its start fades out both text views. Its end starts state_large
 * on the container and fades in both text views. The end of state_large then starts zoom-out on
 * the container.
 */
package app.animation

import android.content.Context
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import com.myeshop.android.R

internal class WizardAnimator(private val context: Context) {

    fun playAnimations(
        titleView: TextView?,
        subtitleView: TextView?,
        container: LinearLayout?,
        onComplete: () -> Unit
    ) {
        val zoomInAnim = AnimationUtils.loadAnimation(context, R.anim.zoom_in)
        val stateLargeAnim = AnimationUtils.loadAnimation(context, R.anim.state_large)
        val zoomOutAnim = AnimationUtils.loadAnimation(context, R.anim.zoom_out)
        val fastFadeInAnim = AnimationUtils.loadAnimation(context, R.anim.fast_fade_in)
        val fastFadeOutAnim = AnimationUtils.loadAnimation(context, R.anim.fast_fade_out)
        // These aliases only rename loaded animations, so each alias and its source are the same
        // object.
        val stepDismissAnim = fastFadeOutAnim
        val enterAnim = fastFadeInAnim
        val exitAnim = stateLargeAnim
        val nextItemAnim = zoomOutAnim
        zoomInAnim.setAnimationListener(
            WizardAnimationListener(
                titleView,
                stepDismissAnim,
                subtitleView,
                container,
                exitAnim,
                enterAnim,
                onComplete
            )
        )
        // WizardAnimationListener starts state_large on the container, so this makes zoom_out
        // follow it.
        stateLargeAnim.setAnimationListener(ContainerAnimationListener(container, nextItemAnim))
        // The delay is 500 ms. Nothing is posted when container is null, so the chain never
        // begins.
        container?.postDelayed(StartAnimationTask(container, zoomInAnim), 500)
    }
}

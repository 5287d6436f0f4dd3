/*
 * Starts delayed auto-transitions on a layout, lasting 125 ms or 250 ms, so that the layout's next
 * changes animate. It also turns both the Animator and the Animation listener interfaces into a
 * single end callback.
 */
package app.async

import android.animation.Animator
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

object TransitionHelper {
  @JvmStatic
  fun beginShortTransition(layout: ViewGroup) {
    val transition = AutoTransition().apply { setDuration(125) }
    // This has to be called before the layout changes that are meant to animate.
    TransitionManager.beginDelayedTransition(layout, transition)
  }

  @JvmStatic
  fun beginLongTransition(layout: ViewGroup) {
    val transition = AutoTransition().apply { setDuration(250) }
    TransitionManager.beginDelayedTransition(layout, transition)
  }

  /**
   * Calls the callback when either kind of animation ends; start, repeat and cancel events are
   * ignored.
   */
  class AnimationEndListener(
      private val callback: () -> Unit
  ) : Animator.AnimatorListener, Animation.AnimationListener {

    override fun onAnimationEnd(animator: Animator?) { callback() }
    override fun onAnimationEnd(animation: Animation?) { callback() }

    override fun onAnimationStart(animator: Animator?) {}
    override fun onAnimationCancel(animator: Animator?) {}
    override fun onAnimationRepeat(animator: Animator?) {}

    override fun onAnimationRepeat(animation: Animation?) {}
    override fun onAnimationStart(animation: Animation?) {}
  }
}

/*
 * Makes repeat a final no-op; subclasses still implement start and end.
 */
package app.ui.animation

import android.view.animation.Animation

abstract class EmptyAnimationListener : Animation.AnimationListener{
    final override fun onAnimationRepeat(animation: Animation?) {}
}

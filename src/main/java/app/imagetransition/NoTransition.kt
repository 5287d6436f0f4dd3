/*
 * Hands a load result's drawable straight to the target's success or error callback, with no
 * animation. Its factory builds one such transition for each result.
 */
package app.imagetransition

import app.loadresult.ErrorResult
import app.loadresult.LoadResult
import app.loadresult.SuccessResult

/**
 * Displays the result's [Drawable] on the target instantly, without animation.
 */
class NoTransition(
    private val target: TransitionTarget,
    private val result: LoadResult
) : Transition {

    override fun transition() {
        // Any other LoadResult subtype calls neither callback.
        when (result) {
            is SuccessResult -> target.onSuccess(result.drawable)
            is ErrorResult -> target.onError(result.drawable)
        }
    }

    class NoTransitionFactory : Transition.TransitionFactory {

        override fun create(target: TransitionTarget, result: LoadResult): Transition {
            return NoTransition(target, result)
        }

        /**
         * All NoTransitionFactory instances are equal and share the class's hash, so NO_TRANSITION
         * matches any other instance.
         */
        override fun equals(other: Any?): Boolean {
            return other is NoTransitionFactory
        }

        override fun hashCode(): Int {
            return NoTransitionFactory::class.java.hashCode()
        }
    }
}

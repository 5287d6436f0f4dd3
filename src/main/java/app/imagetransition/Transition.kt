package app.imagetransition

import app.loadresult.LoadResult

interface Transition {

    /**
     * Delivers the result's [Drawable] to the target.
     */
    fun transition()

    /**
     * Creates a [Transition] for a target and a load result.
     */
    interface TransitionFactory {

        fun create(target: TransitionTarget, result: LoadResult): Transition

        companion object {
            /**
             * One shared factory, exposed to Java as a static field rather than a getter.
             */
            @JvmField
            val NO_TRANSITION: NoTransition.NoTransitionFactory = NoTransition.NoTransitionFactory()
        }
    }
}

/*
 * Delivers a load result to a target, either cross-faded or at once. The factory picks the
 * transition for each result. Failures and memory-cache hits get NoTransition. Other successes get
 * a CrossFadeTransition, which wraps the target's current drawable and the new one in an
 * ImageResult and hands that to the target's success or error callback. Both the factory and the
 * transition reject a zero or negative duration with IllegalArgumentException.
 */
package app.imagetransition

import app.cache.CacheStrategy
import app.imageresult.ImageResult
import app.loadresult.ErrorResult
import app.loadresult.LoadResult
import app.loadresult.SuccessResult

/**
 * Displays the result's [drawable][Drawable] on the [TransitionTarget] using a cross fade animation.
 */
class CrossFadeTransition @JvmOverloads constructor(
    private val target: TransitionTarget,
    private val result: LoadResult,
    private val durationMillis: Int,
    private val isFirstResource: Boolean
) : Transition {

    init {
        require(durationMillis > 0) { "durationMillis must be > 0." }
    }

    override fun transition() {
        val drawable = target.drawable
        // The old drawable is whatever the target shows now, possibly null. The fifth argument is
        // false only for a success whose placeholder was cached, and true otherwise.
        val crossFadeDrawable = ImageResult(
            drawable,
            result.drawable,
            result.request.scale,
            durationMillis,
            result !is SuccessResult || !result.isPlaceholderCached,
            isFirstResource
        )

        // A result that is neither a SuccessResult nor an ErrorResult reaches no callback.
        when (result) {
            is SuccessResult -> target.onSuccess(crossFadeDrawable)
            is ErrorResult -> target.onError(crossFadeDrawable)
        }
    }

    /**
     * Creates [CrossFadeTransition]s; results that are not successful or come from the memory cache get a [NoTransition].
     */
    class CrossFadeFactory @JvmOverloads constructor(
        private val durationMillis: Int = 100
    ) : Transition.TransitionFactory {

        private val isCrossFadeEnabled: Boolean

        init {
            require(durationMillis > 0) { "durationMillis must be > 0." }
            // The flag is always false, so every CrossFadeTransition built by this factory gets
            // isFirstResource false.
            isCrossFadeEnabled = false
        }

        override fun create(target: TransitionTarget, result: LoadResult): Transition {
            if (result !is SuccessResult) {
                return NoTransition(target, result)
            }

            // For example, a success served from MEMORY_CACHE shows at once, while one from any
            // other cache strategy fades over durationMillis.
            val isDrawableFromMemoryCache = result.cacheStrategy == CacheStrategy.MEMORY_CACHE
            if (isDrawableFromMemoryCache) {
                return NoTransition(target, result)
            } else {
                return CrossFadeTransition(target, result, durationMillis, isCrossFadeEnabled)
            }
        }

        /**
         * Factories are equal when both duration and flag match, which agrees with hashCode.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CrossFadeFactory) return false

            if (durationMillis != other.durationMillis) return false
            if (isCrossFadeEnabled != other.isCrossFadeEnabled) return false

            return true
        }

        /**
         * For example, duration 100 with the flag false gives 31*100 + 1237 = 4337.
         */
        override fun hashCode(): Int {
            var result = durationMillis
            result = 31 * result + isCrossFadeEnabled.hashCode()
            return result
        }
    }
}

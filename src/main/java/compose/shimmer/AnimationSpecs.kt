/*
 * Supplies two repeating animation specs for the shimmer highlight, each built on first access and
 * then cached. `reverseSpec` runs 600 ms with a 200 ms delay and `RepeatMode.Reverse`.
 * `restartSpec` runs 1700 ms with the same delay and `RepeatMode.Restart`.
 */
package compose.shimmer

import app.helpers.AppBridge
import app.math.ActionCallback
import app.math.RepeatMode

/**
 * Lazily created repeating highlight animations: one reverses, one restarts.
 */
internal object AnimationSpecs {
    /**
     * `lazy` runs the provider's `invoke` only once, so every read returns the same
     * `ActionCallback` instance.
     */
    val reverseSpec by lazy(ReverseSpecProvider::invoke)

    val restartSpec by lazy(RestartSpecProvider::invoke)

    private object ReverseSpecProvider : () -> ActionCallback<Float> {

        override fun invoke(): ActionCallback<Float> {
            return ActionCallback(
                AppBridge.createLruCache(
                    durationMillis = 600,
                    delayMillis = 200,
                ),
                RepeatMode.Reverse,
                0,
            )
        }
    }

    private object RestartSpecProvider : () -> ActionCallback<Float> {

        override fun invoke(): ActionCallback<Float> {
            return ActionCallback(
                AppBridge.createLruCache(
                    durationMillis = 1700,
                    delayMillis = 200,
                ),
                RepeatMode.Restart,
                0,
            )
        }
    }
}

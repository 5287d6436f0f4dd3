package app.velocity

import geometry.PackedPoint

/**
 * Contains an estimate of the instantaneous velocity of the pointer in pixels per second.
 *
 * This is a simple data type that does not perform any input verification.
 * Use [VelocityTracker] to obtain a [VelocityEstimate].
 */
data class VelocityEstimate(
    val pixelsPerSecond: PackedPoint,
    val confidence: Float,
    val durationMillis: Long,
    val offset: PackedPoint
) {
    companion object {
        /**
         * Zero velocity with confidence 1. Used when there are no samples or the fit fails.
         */
        val ZERO = VelocityEstimate(
            pixelsPerSecond = PackedPoint.Zero,
            confidence = 1f,
            durationMillis = 0,
            offset = PackedPoint.Zero
        )
    }
}

package app.velocity

import app.collections.Drawables
import app.helpers.PointPacker
import app.language.convert.AppUtils
import geometry.PackedPoint
import kotlin.math.abs

private const val HISTORY_SIZE = 20
private const val MIN_SAMPLE_SIZE = 3
private const val MAX_AGE_MS = 100F
private const val MAX_DELTA_MS = 40F
private const val IMPULSE_DEGREE = 1

/**
 * Estimates the pointer velocity from the most recent samples kept in a ring buffer.
 */
class VelocityTracker {

    // Ring buffer
    private var index = 0

    private val samples = arrayOfNulls<PointAtTime>(HISTORY_SIZE)

    /**
     * Records the pointer at [position] at [timeMillis] as the newest sample, over the oldest one
     * once the buffer is full.
     */
    fun addPosition(timeMillis: Long, position: PackedPoint) {
        index = (index + 1) % HISTORY_SIZE
        samples[index] = PointAtTime(position, timeMillis)
    }

    fun estimate(): Long {
        // Collect window of data points
        val x = mutableListOf<Float>()
        val y = mutableListOf<Float>()
        val w = mutableListOf<Float>()

        // The newest sample sits at index. Null means an empty buffer and yields ZERO.
        val latest = samples[index]

        val estimate = if (latest != null) {
            var count = 0
            var j = index
            val pos: PointAtTime = latest
            var lastPos: PointAtTime = pos

            // Walks backward and wraps from 0 to HISTORY_SIZE - 1.
            while (true) {
                // Traverse backward until the data stops agreeing
                val previous = samples[j] ?: break

                // The first pass has age 0 and delta 0, so the newest sample is always kept. With
                // the newest at t=100: t=70 passes (age 30, delta 30), t=50 passes (age 50, delta
                // 20), and t=-5 stops the walk (age 105).
                val age = (pos.time - previous.time).toFloat()
                val delta = abs(lastPos.time - previous.time).toFloat()

                // Stop at a sample that is too old or too far from the one after it
                if (age > MAX_AGE_MS || delta > MAX_DELTA_MS) {
                    break
                }

                x.add(previous.point.x)
                y.add(previous.point.y)
                // Negative age is the fit's time axis, with the newest sample at 0. The degree-1
                // coefficient is then the velocity in pixels per millisecond.
                w.add(-age)

                if (j == 0) {
                    j = HISTORY_SIZE
                }
                j--

                lastPos = previous

                // The cap stops a full buffer from being walked more than once.
                if (++count >= HISTORY_SIZE) {
                    break
                }
            }

            // This is the newest position, not a velocity. offset is its displacement from the
            // oldest kept sample, and duration is the time between them.
            val pixelsPerSecond = pos.point
            val duration = pos.time - lastPos.time
            val offset = pixelsPerSecond - lastPos.point

            // At least MIN_SAMPLE_SIZE samples are needed to fit. Below that, velocity is zero but
            // duration and offset are kept.
            if (count >= MIN_SAMPLE_SIZE) {
                try {
                    val xCoeff = Drawables.fitPolynomial(w, x)
                    val yCoeff = Drawables.fitPolynomial(w, y)

                    // Convert velocity units from pixels-per-millisecond to pixels-per-second.
                    val scaleFactor = 1000F

                    val x = xCoeff.coefficients[IMPULSE_DEGREE]
                    val y = yCoeff.coefficients[IMPULSE_DEGREE]

                    VelocityEstimate(
                        pixelsPerSecond = AppUtils.packFloatPair(
                            x * scaleFactor,
                            y * scaleFactor
                        ),
                        confidence = xCoeff.confidence * yCoeff.confidence,
                        durationMillis = duration,
                        offset = offset
                    )
                } catch (e: IllegalArgumentException) {
                    // A fit that rejects its input gives ZERO.
                    VelocityEstimate.ZERO
                }
            } else {
                // There were not enough data points to make a good estimate
                // of the velocity, so don't make one.
                VelocityEstimate(
                    pixelsPerSecond = PackedPoint.Zero,
                    confidence = 1f,
                    durationMillis = duration,
                    offset = offset
                )
            }
        } else {
            VelocityEstimate.ZERO
        }

        // Only the velocity is returned. Confidence, duration and offset are dropped.
        return PointPacker.pack(
            estimate.pixelsPerSecond.x,
            estimate.pixelsPerSecond.y
        )
    }
}

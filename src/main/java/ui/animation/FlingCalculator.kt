/*
 * Precomputes a 101-entry table of a cubic curve and turns a fling's elapsed-time fraction into
 * distance and velocity coefficients. Each coefficient is taken by linear interpolation between
 * the two table entries around the fraction.
 */
package ui.animation

import kotlin.math.abs

object FlingCalculator {
    private val SPLINE_POSITION = FloatArray(101)

    init {
        // The time table is computed alongside the positions but not kept
        val splineTime = FloatArray(101)
        // x_min and y_min are kept across iterations: alpha only grows, so each bisection starts
        // from the previous solution.
        run {
            var x_min = 0.0f
            var y_min = 0.0f
            // For each time step alpha = i/100, bisection finds the curve parameter x whose timing
            // curve reaches alpha, and the position curve is then evaluated at that x.
            for (i in 0..99) {
                val alpha = i.toFloat() / 100
                // Bisection for the curve parameter whose value matches alpha
                var x_max = 1.0f
                var x: Float
                var tx: Float
                var coef: Float
                while (true) {
                    x = x_min + (x_max - x_min) / 2.0f
                    coef = 3.0f * x * (1.0f - x)
                    tx = coef * ((1.0f - x) * P1 + x * P2) + x * x * x
                    // The loop stops once the curve is within 1e-5 of alpha.
                    if (abs(tx - alpha) < 1E-5) break
                    if (tx > alpha) x_max = x
                    else x_min = x
                }
                SPLINE_POSITION[i] = coef * ((1.0f - x) * START_TENSION + x) + x * x * x
                var y_max = 1.0f
                var y: Float
                var dy: Float
                while (true) {
                    y = y_min + (y_max - y_min) / 2.0f
                    coef = 3.0f * y * (1.0f - y)
                    dy = coef * ((1.0f - y) * START_TENSION + y) + y * y * y
                    if (abs(dy - alpha) < 1E-5) break
                    if (dy > alpha) y_max = y
                    else y_min = y
                }
                splineTime[i] = coef * ((1.0f - y) * P1 + y * P2) + y * y * y
            }
        }
        // The last entry is fixed at 1 so interpolation ends exactly at full distance.
        SPLINE_POSITION[100] = 1.0f
    }

    /**
     * Example: fraction 0.253 gives index 25, velocity = (S[26] - S[25]) / 0.01 and distance =
     * S[25] + 0.003 * velocity.
     */
    fun flingResult(fraction: Float): FlingResult {
        val index = (100 * fraction).toInt()
        val distanceCoefficient: Float
        val velocityCoefficient: Float
        // Fractions at or above 1 give index 100 or more and report full distance with zero
        // velocity.
        if (index < 100) {
            val x_inf = index.toFloat() / 100
            val x_sup = (index + 1).toFloat() / 100
            val tinf = SPLINE_POSITION[index]
            val tsup = SPLINE_POSITION[index + 1]
            val dt = tsup - tinf
            velocityCoefficient = dt / (x_sup - x_inf)
            distanceCoefficient = tinf + (fraction - x_inf) * velocityCoefficient
        } else {
            distanceCoefficient = 1f
            velocityCoefficient = 0f
        }
        return FlingResult(distanceCoefficient, velocityCoefficient)
    }

    data class FlingResult(val distanceCoefficient: Float, val velocityCoefficient: Float)
}

private const val START_TENSION = 0.5f

private const val P1 = 0.175f

private const val P2 = 0.35000002f

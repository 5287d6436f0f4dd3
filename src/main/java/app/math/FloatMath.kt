/*
 * Declares float helpers: reset, two calculations taking a Long, lerp, and Float-to-Long
 * conversion.
 */
package app.math

interface FloatMath {

    fun reset()

    fun scaleAt(x: Float, y: Long): Float

    fun lerpAt(a: Float, b: Float, l: Long): Float

    fun toTicks(x: Float): Long

    fun lerp(a: Float, b: Float): Float
}

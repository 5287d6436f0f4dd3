package ui.unit

/**
 * A [Float] value with a [Dp] unit. The [Dp] is a virtual pixel that provides a consistent visual
 * size across devices with different pixel densities.
 *
 * It can be compared using other [Dp] instances.
 */
@JvmInline
value class Dp(val value: Float) : Comparable<Dp> {
    /**
     * Float.compareTo ranks NaN above every value.
     */
    override operator fun compareTo(other: Dp) = value.compareTo(other.value)

    /**
     * NaN marks unspecified; 4f prints as "4.0.dp".
     */
    override fun toString(): String = if (value.isNaN()) "Dp.Unspecified" else "$value.dp"
}

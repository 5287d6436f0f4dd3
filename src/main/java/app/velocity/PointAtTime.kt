/*
 * Pairs a packed pointer position with its sample time in milliseconds.
 */
package app.velocity

import geometry.PackedPoint

data class PointAtTime(
    val point: PackedPoint,
    val time: Long
)

/*
 * Converts Long values both ways through convertIn and convertOut.
 */
package app.pointer

interface PointerMotionSource {
    fun convertIn(value: Long): Long
    fun convertOut(value: Long): Long
}

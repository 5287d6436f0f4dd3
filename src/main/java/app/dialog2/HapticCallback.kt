package app.dialog2

/**
 * Single-method callback, usable as a lambda, that receives a requested haptic kind.
 */
fun interface HapticCallback {
    fun onHaptic(type: HapticType)
}

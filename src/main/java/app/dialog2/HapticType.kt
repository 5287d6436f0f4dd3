package app.dialog2

/**
 * The haptic kinds callers can request from Haptics.performHaptic.
 */
enum class HapticType {
    CONFIRM,
    REJECT,
    EFFECT_CLICK,
    LONG_PRESS
}

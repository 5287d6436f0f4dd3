package app.contracts

/** The system's animation setting, as the navigators read it before animating a transition. */
interface MotionSettings {
    fun isReducedMotionEnabled(): Boolean
}

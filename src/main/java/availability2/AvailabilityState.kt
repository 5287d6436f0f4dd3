/*
 * Two availability states, with isEnabled true only for ENABLED.
 */
package availability2

enum class AvailabilityState {
    ENABLED, DISABLED;

    val isEnabled
        get() = this == ENABLED
}

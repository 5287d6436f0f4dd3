package customer2

/**
 * What the customer details screen is told to do after an action: no feedback (which opens the
 * delete confirmation) or a haptic of the given type.
 */
sealed class HapticEffect

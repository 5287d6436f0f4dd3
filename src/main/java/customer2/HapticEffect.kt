package customer2

/** Effects the customer details view model sends its screen: a haptic feedback, or none. */
sealed class HapticEffect

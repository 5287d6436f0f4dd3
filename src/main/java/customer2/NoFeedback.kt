package customer2

/**
 * Stateless singleton HapticEffect, unlike PerformHapticFeedback, which carries a type.
 */
object NoFeedback : HapticEffect()

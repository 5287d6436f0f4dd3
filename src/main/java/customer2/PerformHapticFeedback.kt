package customer2

import app.dialog2.HapticType

/**
 * HapticEffect subtype carrying the HapticType of the feedback to perform.
 */
data class PerformHapticFeedback(val feedbackType: HapticType) : HapticEffect()

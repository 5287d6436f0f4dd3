/*
 * One-shot UI effects sent through emitEffect: haptic feedback of a given type, reset, or dismiss.
 */
package app.cart3

import app.dialog2.HapticType

sealed interface CategoryEffect {

    data class PerformHapticFeedback(val feedbackType: HapticType) : CategoryEffect

    object ResetEffect : CategoryEffect

    object DismissEffect : CategoryEffect

}

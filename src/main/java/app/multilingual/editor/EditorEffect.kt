/*
 * One-shot commands the editor view model emits through emitEffect; only the feedback effect
 * carries data, a haptic type.
 */
package app.multilingual.editor

import app.dialog2.HapticType

sealed interface EditorEffect {
    object SaveEffect : EditorEffect

    object CloseEffect : EditorEffect
    object DiscardEffect : EditorEffect

    object ValidateEffect : EditorEffect

    data class PerformFeedbackEffect(
        val feedbackType: HapticType,
    ) : EditorEffect
}

/*
 * One-shot effects the view model emits for the screen: refresh, save, close, retry, dismiss, or
 * haptic feedback of a given type.
 */
package app.cart.sync

import app.dialog2.HapticType

sealed interface ProductAttributesAction {

    object Refresh : ProductAttributesAction
    object Save : ProductAttributesAction
    object Close : ProductAttributesAction
    object Retry : ProductAttributesAction
    object Dismiss : ProductAttributesAction

    data class PerformFeedback(
        val feedbackType: HapticType
    ) : ProductAttributesAction
}

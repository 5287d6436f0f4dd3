/*
 * Lists the one-shot events that the product editor emits.
 */
package app.product.edit

import app.dialog2.HapticType

sealed interface ProductFeedback {
  object SubmitEvent : ProductFeedback
  object RibbonEditEvent : ProductFeedback
  object CancelEvent : ProductFeedback
  object DismissEvent : ProductFeedback
  object SubtitleEditEvent : ProductFeedback
  object ShowDialogEvent : ProductFeedback
  /**
   * This is the only event that carries data: the haptic type to play.
   */
  data class PerformFeedback(val feedback: HapticType) : ProductFeedback
}

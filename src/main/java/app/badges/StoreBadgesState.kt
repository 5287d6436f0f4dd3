/*
 * Immutable badge snapshot whose derived flags are computed at construction, so each copy()
 * recomputes them from the new fields.
 */
package app.badges

data class StoreBadgesState(
  val isAppVersionVisible: Boolean = false,
  val helpCenterCounter: String = "",
  val isGracePeriodVisible: Boolean = false,
  val isIxviVoVisible: Boolean = false
) {
  /**
   * A counter containing only whitespace counts as hidden.
   */
  val isHelpCenterVisible: Boolean = helpCenterCounter.isNotBlank()
  val isBillingBadgeVisible: Boolean = isGracePeriodVisible || isIxviVoVisible
  val isAnyBadgeVisible: Boolean = isAppVersionVisible || isHelpCenterVisible || isBillingBadgeVisible
}

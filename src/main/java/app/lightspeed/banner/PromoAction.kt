/*
 * Commands that the event subscriber sends to the promo effects.
 */
package app.lightspeed.banner

import app.account.settings2.AccountSettings

sealed interface PromoAction : BannerCommand {
  object ProfileUpdatedNoop : PromoAction

  data class ProfileUpdated(val profile: AccountSettings) : PromoAction
}

/*
 * Folds BannerUpdate actions into LightspeedPaymentsBannerState by returning copies with only the
 * carried fields replaced. Other BannerCommand types are left to the TypedReducer base, which is
 * bound to BannerUpdate.
 */
package app.lightspeed.banner

import belririo.TypedReducer

class LspaymentsPromoReducer : TypedReducer<LightspeedPaymentsBannerState, BannerCommand, BannerUpdate>(BannerUpdate::class.java) {
  override fun reduceTyped(state: LightspeedPaymentsBannerState, action: BannerUpdate): LightspeedPaymentsBannerState {
    return when (action) {
      is BannerUpdate.SetShowAfter -> {
        // SetShowAfter is routed by banner type to that type's own show-after field. For example,
        // NEW_USER with 5000 sets only showBannerForNewUserAfter to 5000.
        when (action.bannerType) {
          BannerType.NEW_USER -> {
            state.copy(showBannerForNewUserAfter = action.showAfter)
          }
          BannerType.ACTIVE_USER -> {
            state.copy(showBannerForActiveUserAfter = action.showAfter)
          }
          BannerType.NOT_CONFIGURED -> {
            state.copy(showNotConfiguredBannerAfter = action.showAfter)
          }
          BannerType.LOWER_RATE_OFFER -> {
            state.copy(showBannerForLowerRateOfferAfter = action.showAfter)
          }
          // CLOSED has no show-after field, so the state comes back unchanged.
          BannerType.CLOSED -> state
        }
      }

      is BannerUpdate.SetUserInfo -> {
        state.copy(userId = action.userId, userWasActive = action.userWasActive)
      }

      is BannerUpdate.SetProfileInfo -> {
        state.copy(paymentOptionsCount = action.paymentOptionsCount,
                paymentsAccountStatus = action.paymentsAccountStatus,
                paymentsOfferSettings = action.paymentsOfferSettings)
      }

      is BannerUpdate.SetPaidOrdersCount -> {
        state.copy(paidOrdersCount = action.paidOrdersCount)
      }
    }
  }
}

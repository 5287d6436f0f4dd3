/*
 * Wires the payments promo banner store together. PromoEventSubscriber feeds actions in,
 * LspaymentsPromoReducer folds BannerUpdate actions into LightspeedPaymentsBannerState, and
 * LspaymentsPromoStore is the only side-effect handler. No navigator is supplied.
 */
package app.lightspeed.banner

import belririo.ActionListener
import belririo.ActionReceiver
import belririo.MviStore
import belririo.Reducer
import belririo.SideEffect

/** Lspayments promotional banner. */
class LspaymentsPromoFeature : MviStore<BannerCommand, LightspeedPaymentsBannerState, PromoResult>() {
  override fun createReceiver(): ActionReceiver<BannerCommand> {
    return PromoEventSubscriber()
  }

  override fun createInitialState(): LightspeedPaymentsBannerState = LightspeedPaymentsBannerState()

  override fun createEffects(): Array<SideEffect<BannerCommand, LightspeedPaymentsBannerState, PromoResult>> {
    return arrayOf(LspaymentsPromoStore())
  }

  override fun createReducer(): Reducer<LightspeedPaymentsBannerState, BannerCommand> {
    return LspaymentsPromoReducer()
  }

  override fun createNavigator(): ActionListener<BannerCommand>? {
    return null
  }
}

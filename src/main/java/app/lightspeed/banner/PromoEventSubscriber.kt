/*
 * Bridges EventBus events into PromoAction commands for the banner store. Both order sync events
 * dispatch ProfileUpdatedNoop, which leads to a recount of paid orders. Settings events are
 * forwarded as ProfileUpdated only when their sync state is SYNCED. Events that arrive before
 * attach sets dispatcher are dropped.
 */
package app.lightspeed.banner

import accountsettings.AccountSettingsUpdated
import belririo.MviStore.CompositeDispatcher
import belririo.TypedActionHandler
import app.account.settings2.SyncState
import app.order.events.OrderSyncCompleted
import app.order.events.OrdersSyncProgress
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class PromoEventSubscriber : TypedActionHandler<BannerCommand, PromoAction>(PromoAction::class.java) {

  override fun attach(store: CompositeDispatcher<BannerCommand, *>) {
    dispatcher = store
    // EventBus throws if the same subscriber registers twice, so a repeated attach unregisters
    // first.
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this)
    }
    EventBus.getDefault().register(this)
  }

  override fun handleTyped(action: PromoAction) {
  }

  @Subscribe
  fun onOrdersSyncComplete(event: OrderSyncCompleted) {
    dispatcher?.onAction(PromoAction.ProfileUpdatedNoop)
  }

  @Subscribe
  fun onOrdersSyncProgress(event: OrdersSyncProgress) {
    dispatcher?.onAction(PromoAction.ProfileUpdatedNoop)
  }

  /**
   * Because the subscription is sticky, the last posted settings event is delivered right at
   * registration, so the banner gets a profile without waiting for the next sync.
   */
  @Subscribe(sticky = true)
  fun onProfileUpdated(event: AccountSettingsUpdated) {
    val settings = event.accountSettings
    if (event.accountSettingsSyncType == SyncState.SYNCED) {
      dispatcher?.onAction(PromoAction.ProfileUpdated(settings))
    }
  }
}

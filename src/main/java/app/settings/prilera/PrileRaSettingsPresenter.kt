/*
 * Presenter for a settings screen driven by events from the default EventBus. Sync errors, content
 * changes and completed order syncs each trigger a cart sync. Account settings events cache the
 * latest settings, and an abandoned orders summary fills the attached view.
 */
package app.settings.prilera

import app.account.settings2.AccountSettings
import app.account.settings2.AccountSettingsManager
import app.account2.FeatureFlags
import app.cart.ContentChangedEvent
import app.cart.SyncErrorEvent
import app.cart.rx.RalreLioSync
import app.order.events.OrderSyncCompleted as RemoteViewsHelper
import app.orderformat.AppFormatters
import app.summary.AbandonedOrdersSummary
import accountsettings.AccountSettingsUpdated
import com.android.billingclient.api.a_2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import presenter.ViewContract

class PrileRaSettingsPresenter : ViewContract<PrileRaSettingsView2> {

    val syncManager = RalreLioSync
    val accountSettingsManager = AccountSettingsManager.instance
    private val logger = a_2(TAG)

    var view: PrileRaSettingsView2? = null
    /**
     * Holds the latest settings from an AccountSettingsUpdated event. It stays null until one
     * arrives, and reset leaves it as is.
     */
    var accountSettings: AccountSettings? = null

    /**
     * Unregisters from the default EventBus and drops the view, so events posted afterwards no
     * longer reach this presenter.
     */
    override fun reset() {
        EventBus.getDefault().unregister(this)

        view = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccountSettingsUpdated(event: AccountSettingsUpdated) {
        accountSettings = event.accountSettings
    }

    /**
     * The three handlers below behave alike: a sync error, a content change or a completed order
     * sync each start a new cart sync.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRalreLioSyncComplete(event: SyncErrorEvent) {
        syncManager.syncCarts()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPrileRaUpdated(event: ContentChangedEvent) {
        syncManager.syncCarts()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrdersSyncComplete(event: RemoteViewsHelper) {
        syncManager.syncCarts()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAbandonedOrdersSummaryLoaded(summary: AbandonedOrdersSummary) {
        // A summary that arrives with no view attached is dropped, and the loader and switch are
        // left untouched.
        val view = this.view ?: return

        // The total sum goes through the euro formatter before display, while the count is passed
        // on unchanged.
        view.showAbandonedOrders(summary.abandonedOrdersCount, AppFormatters.euroFormatter.apply(summary.abandonedOrdersTotalRedeemSum))
        view.setLoaderVisible(false)
        // The switch is on only if both the account setting and the feature flag allow recovery;
        // until an account settings event arrives, the manager's current settings are read.
        view.setRecoverSwitchChecked((accountSettings ?: accountSettingsManager.currentSettings).autoAbandonedSalesRecovery and FeatureFlags.autoAbandonedSalesRecovery.get())
    }

    companion object {
        private const val TAG = "PrileRaSettingsPresenter"
    }
}

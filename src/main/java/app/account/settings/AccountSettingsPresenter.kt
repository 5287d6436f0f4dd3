package app.account.settings

import accountsettings.AccountSettingsUpdated
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import presenter.ViewContract
import settingsview.AccountSettingsView
import java.util.concurrent.atomic.AtomicBoolean

class AccountSettingsPresenter : ViewContract {
    private val loaded: AtomicBoolean = AtomicBoolean()
    private var accountSettings: AccountSettingsView? = null
    private var accountId: String? = null

    override fun reset() {
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(sticky = true)
    fun onAccountSettingsLoaded(event: AccountSettingsUpdated) {
        // Events are ignored until a view is attached.
        val accountSettings = accountSettings
            ?: return

        val account = event.accountSettings
        // A store URL already on the view wins over the event's URL. The chosen URL is also kept
        // as accountId.
        val accountStoreUrl = accountSettings.storeUrl ?: account.storeUrl

        accountId = accountStoreUrl
        accountSettings.storeName = account.storeName
        accountSettings.storeUrl = accountStoreUrl
    }
}

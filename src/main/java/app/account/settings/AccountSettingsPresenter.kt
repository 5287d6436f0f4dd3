package app.account.settings

import accountsettings.AccountSettingsUpdated
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import presenter.ViewContract
import storefront.StorefrontContract
import java.util.concurrent.atomic.AtomicBoolean

class AccountSettingsPresenter : ViewContract<StorefrontContract> {
    val isLoadingStarted: AtomicBoolean = AtomicBoolean()
    var view: StorefrontContract? = null
    var storeUrl: String? = null

    override fun reset() {
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(sticky = true)
    fun onAccountSettingsLoaded(event: AccountSettingsUpdated) {
        // Events are ignored until a view is attached.
        val view = view
            ?: return

        val account = event.accountSettings
        // A store URL already set on the presenter wins over the event's URL, and is kept as the
        // URL shared from the screen.
        val accountStoreUrl = storeUrl ?: account.storeUrl

        storeUrl = accountStoreUrl
        view.setToolbarTitle(account.storeName)
        view.loadUrl(accountStoreUrl)
    }
}

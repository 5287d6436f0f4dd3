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
        // A product page the screen was opened for wins over the event's store URL; the chosen URL
        // is kept as the URL shared from the screen.
        val accountStoreUrl = view.productUrl ?: account.storeUrl

        storeUrl = accountStoreUrl
        view.setToolbarTitle(account.storeName)
        view.loadUrl(accountStoreUrl)
    }
}

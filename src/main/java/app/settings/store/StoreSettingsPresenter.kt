/*
 * Keeps a settings view in step with account settings through EventBus, handling both events on
 * the main thread. A currency that differs from the current one starts a profileApi.updateProfile
 * call built from CurrencyUpdateTask, CurrencyApplier, NameUpdater and the shared update error
 * handler. A loaded profile is kept in profileSource and passed to the attached view, if any.
 * reset unregisters from the default bus and detaches the view.
 */
package app.settings.store

import accountsettings.AccountSettingsUpdated
import app.account.settings2.AccountSettings
import app.account.settings2.AccountSettingsManager
import app.account.settings2.CurrencyApplier
import app.account.settings2.CurrencyUpdateTask
import app.account.settings2.NameUpdater
import currencies.CurrencyEvent
import logging.Logger2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import presenter.ViewContract
import aldetra.SettingsChangeCallback
import scopes.ViewModelScopes

class StoreSettingsPresenter : ViewContract<SettingsChangeCallback> {

    val translator = Logger2(PATH)
    private val context = ViewModelScopes()
    internal val store: AccountSettingsManager = AccountSettingsManager.instance
    internal var view: SettingsChangeCallback? = null
    var profileSource: AccountSettings? = null

    override fun reset() {
        EventBus.getDefault().unregister(this)
        view = null
    }

    /**
     * Sticky means a subscriber that registers after an event was posted still gets the last one.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    internal fun onCurrencySelected(event: CurrencyEvent) {
        val currency = event.currency

        val current = AccountSettingsManager.currentSettings.formatsAndUnits.currency

        // change currency only if it's not the same
        if (currency != current) {
            val done = NameUpdater(currency)
            val error = AccountSettingsManager.updateErrorHandler
            val api = AccountSettingsManager.profileApi

            api.updateProfile(CurrencyUpdateTask(api, currency), CurrencyApplier(currency), done, error)
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    internal fun onProfileLoaded(event: AccountSettingsUpdated) {
        val accountSettings: AccountSettings = event.accountSettings
        // Stored even with no view attached, so the latest settings stay readable afterwards.
        profileSource = accountSettings
        view?.onSettingsChanged(accountSettings)
    }


    private companion object {

        const val PATH = "Business Info & Regional / Regional"
    }

}

/*
 * Drives the app settings screen. bindView stores the view, registers on the EventBus, fills the
 * passcode switches, email state, store id, welcome row and version, and sets an account-count
 * listener on MultiAccountModel. Main-thread subscriptions keep the bound view current as
 * passcodes, version notices, accounts and profile settings change. reset unregisters and drops
 * the view, so bindView and reset must alternate, because EventBus throws when the same subscriber
 * registers twice. Click handlers log the tapped item's string resource before they navigate or
 * open a dialog.
 */
package app.settings2

import accountsettings.AccountSettingsUpdated
import com.ecwid.android.EcwidApplication as App
import app.account.settings2.AccountSettings
import app.account.settings2.AccountSettingsManager
import app.account2.FeatureFlags
import app.analytics4.Analytics
import app.analytics4.AnalyticsHolder
import blog.SyncMode
import com.myeshop.android.R
import app.lock.LockPreferences
import app.mainscreen.sections.ActiveSectionStore
import app.multiaccount.AccountActivatedEvent
import app.multiaccount.AccountDeletedEvent
import app.multiaccount.MultiAccountModel
import app.navigation2.AcknowledgmentsScreen
import app.screens.MultipleAccountListScreen
import app.navigation2.PrivacyPolicyScreen
import app.navigation4.NavigationHelper
import app.notification.NotificationsModel
import app.screens.NotificationsSettingsScreen
import app.screens.PassCodeSettingsFactory
import app.screens.SectionsNavigationFactory
import app.screens.WelcomeFactory
import app.settings.ui.SettingsView
import koin.ServiceLocator
import app.store4.StoreSession
import app.support.SupportManager
import app.trial.TrialEventForwarder
import app.trial.TrialManager
import app.ui.datepicker.AppUpdateChecker
import app.ui.datepicker.AppVersionEvent
import app.ui.datepicker.AppVersionPrefs
import app.util2.MarketLauncher
import logging.Logger2
import onboarding2.LoginScreen
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import passcode.PassCodeModelUpdatedEvent
import presenter.ViewContract

class SettingsPresenter : ViewContract<SettingsView> {
    /**
     * The view is nullable so that events arriving after reset do nothing; each use goes through a
     * safe call.
     */
    @JvmField var view: SettingsView? = null
    private val settingsStore = AccountSettingsManager
    private val loader = MultiAccountModel
    private val passCodeState = LockPreferences()

    /**
     * Kotlin runs initializers in declaration order, so the three fields above are created before
     * this block and the ones below after it.
     */
    init {
        // Touches the App object so it is initialized before the remaining fields
        App.instance
    }

    val analytics = Logger2("App Settings")
    private val appStateHolder = AnalyticsHolder
    /**
     * The store is resolved only on first access through value, which happens when an account is
     * activated.
     */
    @JvmField internal val lazyStore: Lazy<ActiveSectionStore> = ServiceLocator.inject(ActiveSectionStore::class.java)

    private val notificationsModel = NotificationsModel()
    internal val appVersionTracker = AppUpdateChecker()

    override fun bindView(view: SettingsView?) {
        // The view is set before registering, because EventBus can deliver a sticky
        // AccountSettingsUpdated to onProfileUpdated during register, and that handler writes to
        // the view.
        this.view = view
        EventBus.getDefault().register(this)
        settingsStore.load(null)
        this.view?.setSwitches(passCodeState.isLockEnabled(), passCodeState.isBiometricEnabled())
        showNotificationsEnabled()

        // This fills the screen from the current settings even when no sticky update is pending.
        refreshSettings(AccountSettingsManager.currentSettings)
        this.view?.showAppVersion()

        // With at most one account the screen refreshes; with more it shows the single-account
        // section only when multiAccountFlag is on, otherwise it refreshes.
        loader.setListener { accountsCount ->
            if (accountsCount <= 1) {
                this.view?.refresh()
            } else {
                val experimentEnabled: Boolean = FeatureFlags.multiAccountFlag.value
                if (experimentEnabled) {
                    this.view?.showSingleAccount()
                } else {
                    this.view?.refresh()
                }
            }
        }
    }

    /**
     * Run on bind and each time the screen shows again, so a change made in the notification
     * settings shows on return.
     */
    fun showNotificationsEnabled() {
        val orderEnabled = notificationsModel.orderEnablement.enabled
        val blogEnabled = notificationsModel.blogEnablement.enabled

        // Either kind being on is enough; for example, orders off and blog on shows email as
        // enabled.
        view?.setEmailEnabled(orderEnabled || blogEnabled)
    }

    fun refreshSettings(settings: AccountSettings) {
        view?.showMessage(settings.storeId)

        val businessParamsFilled = SupportManager.isBusinessParamsFilled()
        val storeSetupFilled = SupportManager.isStoreSetupFilled()

        // Shows the welcome row only on a supported platform when the business params or the store
        // setup is filled.
        if (FeatureFlags.isSupportedPlatform() && (businessParamsFilled || storeSetupFilled)) {
            // This only ever shows the row. A later call with both checks false leaves the row as
            // it was.
            view?.showWelcome()
        }
    }

    override fun reset() {
        EventBus.getDefault().unregister(this)
        view = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onPassCodeModelUpdated(event: PassCodeModelUpdatedEvent) {
        view?.setSwitches(passCodeState.isLockEnabled(), passCodeState.isBiometricEnabled())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppVersionUpdate(event: AppVersionEvent) {
        view?.showNewVersionSubtitle(event.showAppVersionInfo)
    }

    /**
     * In order: set the analytics user id, request a full sync, attach the trial forwarder, reset
     * the active section, then open the sections modal. Runs once a switch to another stored
     * account has synced.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onAccountSettingsLoadedAfterSync(event: AccountActivatedEvent) {
        // The id is read after the switch, so analytics gets the newly active store.
        val storeId: Long = StoreSession.storeIdHolder.getStoreId()

        appStateHolder.tracker.setUserId(storeId)

        App.instance.syncOptions.request(SyncMode.FULL)

        val trialManager = TrialManager.InstanceHolder.INSTANCE
        // The trial status is fetched asynchronously, and its result goes to the forwarder's
        // invoke.
        trialManager.storage.fetchStatusWithCallback(TrialEventForwarder(trialManager)::invoke)

        // The newly active account starts on the default section.
        lazyStore.value.setActiveSection(ActiveSectionStore.DEFAULT_SECTION)

        NavigationHelper.instance.getModalNavigator().navigate(SectionsNavigationFactory(true))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onAccountDeleted(event: AccountDeletedEvent) {
        // This sets the same account-count logic as bindView, so the screen reacts to the smaller
        // account list.
        loader.setListener { accountsCount ->
            if (accountsCount <= 1) {
                view?.refresh()
            } else {
                val experimentEnabled: Boolean = FeatureFlags.multiAccountFlag.value
                if (experimentEnabled) {
                    view?.showSingleAccount()
                } else {
                    view?.refresh()
                }
            }
        }
    }

    /**
     * The handler only logs the tap and asks the view for its dialog; nothing is signed out here.
     */
    fun onLogOutClicked() {
        analytics.logClick(R.string.menu_sign_out)
        view?.showDialog()
    }

    fun onPasscodeClicked() {
        analytics.logClick(R.string.settings_application_lock_passcode)
        // The passcode and notification screens go onto the root router, while acknowledgments,
        // privacy policy and login use the modal navigator.
        NavigationHelper.rootRouter.navigateTo(PassCodeSettingsFactory())
    }

    fun onAddAccountClicked() {
        analytics.logClick(R.string.settings_addStore_action)
        NavigationHelper.getModalNavigator().navigate(LoginScreen(false, true))
    }

    fun onChangeAccountClicked() {
        analytics.logClick(R.string.settings_switchStore_action)
        NavigationHelper.navigate(MultipleAccountListScreen(false))
    }

    fun onAcknowledgmentsClicked() {
        analytics.logClick(R.string.menu_acknowledgments)
        NavigationHelper.getModalNavigator().navigate(AcknowledgmentsScreen())
    }

    fun onNotificationsReminderClicked() {
        analytics.logClick(R.string.account_settings_notifications)
        NavigationHelper.rootRouter.navigateTo(NotificationsSettingsScreen())
    }

    fun onWelcomeClicked() {
        analytics.logClick(R.string.app_settings_app_welcome)
        NavigationHelper.navigate(WelcomeFactory())
    }

    fun onPrivacyPolicyClicked() {
        analytics.logClick(R.string.app_settings_privacy_policy)
        NavigationHelper.getModalNavigator().navigateTo(PrivacyPolicyScreen())
    }

    /**
     * Opens this app's store listing; the tap is logged first. Afterwards the update notice is
     * cleared and an AppVersionEvent(false) is posted.
     */
    fun onAppVersionClicked() {
        Analytics.logGlobalEvent("update_app_button_tapped", "screen_name" to "app_version")
        val context = App.instance
        MarketLauncher.openStore(context, context.packageName)
        // The flag is cleared first. The posted event then reaches onAppVersionUpdate while this
        // presenter is registered, and that handler hides the new-version subtitle.
        AppVersionPrefs().isAppVersionUpdateVisible = false
        EventBus.getDefault().post(AppVersionEvent(false))
    }

    fun onSynchronizeClicked() {
        analytics.logClick(R.string.menu_synchronization)
        view?.showSyncDialog()
    }

    /**
     * Because the subscription is sticky, the last update posted before bindView is delivered when
     * the presenter registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    internal fun onProfileUpdated(event: AccountSettingsUpdated) {
        refreshSettings(event.accountSettings)
    }
}

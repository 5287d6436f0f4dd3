/*
 * Presenter for a wizard step about editing the store site. The primary action subscribes to
 * account updates and shows the EDIT_SITE step with the admin store URL; after that, each update
 * sends the latest URL to the view as a message. Skipping opens an SSO link to the starter-site
 * editor in a custom tab, tracks the tap and may log an analytics event. Updates reach this
 * presenter only between onPrimaryAction and onDestroy.
 */
package app.syneza

import androidx.fragment.app.FragmentActivity
import app.account.settings2.AccountSettings
import app.account.settings2.AccountSettingsManager
import app.account2.FeatureFlags
import app.analytics4.Analytics
import app.analytics4.AnalyticsEvent
import app.analytics4.AnalyticsScreen
import app.analytics4.EventProperty
import app.settings.SsoUrlBuilder
import app.support.SupportManager
import app.wizard.model.WizardStep
import com.ecwid.android.utils.ChromeTabEcwidAdminHelper
import com.myeshop.android.R
import analytics.AnalyticsEvent as AccountUpdatedEvent
import logging.Logger2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import dalsadex.dialog.WizardProductView
import product.wizard.AddDalsaDexStep
import device.DeviceUtils
import scopes.ViewModelScopes

class SyneZaMorePresenter(private val view: WizardProductView) : AddDalsaDexStep {

    private val analytics : ViewModelScopes = ViewModelScopes()
    private val mockupNavigator = DeviceUtils
    private val eventTracker : Analytics = Analytics
    /**
     * Used by onShareClicked and onSkip for action tracking.
     */
    internal val tracker = Logger2("Wizard / Starter Site")

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
    }

    override fun onPrimaryAction() {
        // Paired with the unregister in onDestroy. A second call before onDestroy does not register
        // again, as EventBus rejects a duplicate registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        val step = WizardStep.EDIT_SITE

        val settings : AccountSettings = AccountSettingsManager.currentSettings
        // The false argument goes unchanged to getAdminStoreUrl. onAccountUpdated makes the same
        // call, so both screens show a URL built the same way.
        val adminUrl: String = settings.getAdminStoreUrl(false)

        view.showStepContent(step, adminUrl, false)
    }


    override fun onShareClicked(activity: FragmentActivity, siteUrl: String) {
        tracker.trackAction("Site Mockup")
        mockupNavigator.share(activity, siteUrl)
    }

    override fun onSkip(activity: FragmentActivity) {
        // getValue throws NoSuchElementException if pageUrls has no EDIT_STARTER_SITE entry, which
        // happens before any tab opens.
        val uri = SsoUrlBuilder.buildSsoUrl(SsoUrlBuilder.pageUrls.getValue(SsoUrlBuilder.SettingsPage.EDIT_STARTER_SITE), null, true)

        ChromeTabEcwidAdminHelper.openCustomTab(activity, uri, null)

        tracker.track(R.string.site_wizard_more_possibilities_step_button_choose_cover)

        // The edit event is logged only when no user id is known and support is not ready yet
        AccountSettingsManager.subscribeTimestamp { userId ->
            if (userId <= 0L && !SupportManager.isReady() && FeatureFlags.isSupportedPlatform()) {
                val screenName: String = AnalyticsScreen.WELCOME.screenName
                eventTracker.logGlobalEvent(
                        AnalyticsEvent.EDIT_IS.eventName,
                        EventProperty.SCREEN_NAME.propertyName to screenName)
            }
        }
    }

    /**
     * ThreadMode.MAIN makes EventBus deliver on the main thread, so view.showMessage runs there
     * even if the event is posted from elsewhere. Delivery is matched by the aliased
     * analytics.AnalyticsEvent type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccountUpdated(event: AccountUpdatedEvent) {
        val settings : AccountSettings = AccountSettingsManager.currentSettings
        val adminStoreUrl: String = settings.getAdminStoreUrl(false)
        view.showMessage(adminStoreUrl)
    }

}

/*
 * Wizard step for placing a test order. Only the skip action does anything: it logs the button's
 * string, records an OPEN_SITE analytics event for the onboarding screen, then opens the store
 * admin URL in a custom tab on the starter site editing page.
 */
package zu

import androidx.fragment.app.FragmentActivity
import app.account.settings2.AccountSettingsManager
import app.analytics4.Analytics
import app.analytics4.AnalyticsEvent
import app.analytics4.AnalyticsScreen
import app.analytics4.EventProperty
import logging.Logger2
import app.settings.SsoUrlBuilder
import com.ecwid.android.utils.ChromeTabEcwidAdminHelper
import com.myeshop.android.R
import product.wizard.AddDalsaDexStep

class TestOrderWizardStep : AddDalsaDexStep {

    /**
     * Every log line from this step carries the tag "Wizard / Test Order".
     */
    private val stepLog = Logger2("Wizard / Test Order")

    private val analytics = Analytics

    override fun onDestroy() {}

    override fun onSkip(activity: FragmentActivity) {
        activity.let {
            stepLog.logStringRes(R.string.place_order_wizard_place_test_order_button)
            analytics.logGlobalEvent(
                AnalyticsEvent.OPEN_SITE.eventName,
                EventProperty.SCREEN_NAME.propertyName to AnalyticsScreen.ONBOARD.screenName
            )
            // The URL comes from the current account settings, so those settings must already be
            // loaded when the step is skipped.
            val adminUrl = AccountSettingsManager.currentSettings.getAdminStoreUrl(false)
            ChromeTabEcwidAdminHelper.openCustomTabWithStyle(
                activity,
                adminUrl,
                SsoUrlBuilder.SettingsPage.EDIT_STARTER_SITE
            )
        }
    }

    /**
     * Share and primary actions do nothing in this step, as onDestroy does not.
     */
    override fun onShareClicked(activity: FragmentActivity, value: String) = Unit
    override fun onPrimaryAction() = Unit
}

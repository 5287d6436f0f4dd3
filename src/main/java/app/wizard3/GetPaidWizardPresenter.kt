/*
 * Implements a wizard step whose onSkip logs the test-order button click, sends an OPEN_PAYMENTS
 * global event tagged with the onboarding screen name, and shows a WebViewIntentFactory dialog for
 * the payments settings page.
 */
package app.wizard3

import androidx.fragment.app.FragmentActivity
import app.analytics4.Analytics
import app.analytics4.AnalyticsEvent
import app.analytics4.AnalyticsScreen
import app.analytics4.EventProperty
import app.navigation4.NavigationHelper
import app.screens.WebViewIntentFactory
import app.settings.SsoUrlBuilder
import com.myeshop.android.R
import logging.Logger2
import product.wizard.AddDalsaDexStep
import scopes.ViewModelScopes

class GetPaidWizardPresenter : AddDalsaDexStep {
    private val navigator = ViewModelScopes()
    private val analytics = Analytics
    private val logger = Logger2("Wizard / Test Order")

    override fun onShareClicked(activity: FragmentActivity, screenTitle: String) {

    }

    override fun onDestroy() {

    }

    override fun onPrimaryAction() {

    }

    override fun onSkip(activity: FragmentActivity) {
        logger.logClick(R.string.get_paid_wizard_place_test_order_button)
        // The event and property are passed by their raw string names through the global logger,
        // not through a screen logger.
        analytics.logGlobalEvent(AnalyticsEvent.OPEN_PAYMENTS.eventName,
                EventProperty.SCREEN_NAME.propertyName to AnalyticsScreen.ONBOARD.screenName)

        // Shown as a modal dialog through the shared NavigationHelper, pointing at the PAYMENTS
        // settings page.
        NavigationHelper.getInstance().modalNavigator.showDialog(WebViewIntentFactory(
                SsoUrlBuilder.SettingsPage.PAYMENTS
        ))
    }
}

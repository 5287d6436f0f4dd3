/*
 * Updates a WizardProductView for the shipping wizard's current step and logs skips.
 * onPrimaryAction subscribes this object to the default EventBus, then acts on view.state.
 * SET_UP_USPS triggers a settings load whose AccountSettingsUpdated result reaches onProfileLoaded
 * on the main thread. The two choose steps read ShippingWizardFlags directly to set loading and
 * button state. The subscription lasts until onDestroy, and onShareClicked does nothing.
 */
package app.shipping.wizard

import accountsettings.AccountSettingsUpdated
import androidx.fragment.app.FragmentActivity
import app.account.settings2.AccountSettingsManager
import app.analytics4.Analytics
import app.analytics4.AnalyticsEvent
import app.analytics4.AnalyticsScreen
import app.analytics4.EventProperty
import app.wizard2.WizardStepType
import com.myeshop.android.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import product.wizard.AddDalsaDexStep
import dalsadex.dialog.WizardProductView

class ShippingWizardEventHandler(val view: WizardProductView) : AddDalsaDexStep {
    /**
     * This is the shared ShippingWizardFlags singleton, so values set elsewhere, and its resets on
     * refresh, show up here.
     */
    val flags = ShippingWizardFlags
    val analytics = Analytics

    override fun onShareClicked(activity: FragmentActivity, productName: String) {
    }

    override fun onSkip(activity: FragmentActivity) {
        // Logs the OPEN_SHIPPING event with one property: the screen name, set to ONBOARD.
        val eventName = AnalyticsEvent.OPEN_SHIPPING.eventName
        val param = EventProperty.SCREEN_NAME.propertyName
        val screenName = AnalyticsScreen.ONBOARD.screenName
        val properties = arrayOf(param to screenName)
        this.analytics.logGlobalEvent(eventName, *properties)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
    }

    override fun onPrimaryAction() {
        // greenrobot EventBus throws if this subscriber is registered twice, so it registers only
        // when not yet registered. Registering also delivers the last sticky AccountSettingsUpdated at once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // The step is read on every call, so the branch follows whichever step the view shows now.
        val step = this.view.state

        when (step) {

            WizardStepType.SET_UP_USPS ->
                // The loaded settings are handled in onProfileLoaded
                AccountSettingsManager.load(null, null)

            WizardStepType.CHOOSE_SHIPPING -> {
                // Depends on whether shipping methods were created
                val isLoading = !this.flags.hasShippingMethods
                this.view.setLoading(isLoading)
                this.view.setButtonsEnabled(this.flags.hasShippingMethods)
            }

            WizardStepType.CHOOSE_PICKUP -> {
                // Depends on whether pickup methods were created
                val isLoading = !this.flags.hasPickupMethods
                this.view.setLoading(isLoading)
                this.view.setButtonsEnabled(this.flags.hasPickupMethods)
            }

            else -> {}
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onProfileLoaded(event: AccountSettingsUpdated) {
        if (this.view.state != WizardStepType.SET_UP_USPS) {
            // The event is sticky and may arrive while another step is shown
            return
        }

        // Any USPS shipping option switches the title and description to the edit wording, stops
        // loading and enables the buttons. An empty list shows the setup wording, with loading on
        // and buttons off.
        val hasShippingLocationOptions = !event.accountSettings.uspsShippingOptions.isEmpty()

        view.setTitle(
            if (hasShippingLocationOptions)
                R.string.shipping_wizard_set_up_usps_edit_title
            else
                R.string.shipping_wizard_set_up_usps_title
        )

        view.setStepNumber(
            if (hasShippingLocationOptions)
                R.string.shipping_wizard_set_up_usps_edit_description
            else
                R.string.shipping_wizard_set_up_usps_description
        )

        view.setLoading(!hasShippingLocationOptions)
        view.setButtonsEnabled(hasShippingLocationOptions)

    }
}

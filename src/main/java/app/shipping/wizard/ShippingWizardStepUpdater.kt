/*
 * Runs the main action for the shipping wizard step shown in the fragment. SET_UP_USPS counts as
 * add or edit by whether the current account settings hold any USPS shipping options; the two
 * choose steps go by ShippingWizardFlags. Each case logs a tracking string through the presenter's
 * tracker, then opens a dialog, starts USPS creation through UspsShippingRepository, or navigates
 * to ShippingSetupFactory. CHOOSE_MORE always navigates, and other step types do nothing.
 */
package app.shipping.wizard

import app.account.settings2.AccountSettingsManager
import app.account2.ResourceStrings
import app.navigation4.NavigationHelper
import app.screens.AddUspsWizardIntent
import app.screens.EditUspsIntent
import app.screens.WebViewIntentFactory
import app.settings.SsoUrlBuilder
import app.usps.UspsCreationData
import app.wizard2.WizardStep
import app.wizard2.WizardStepType
import com.ecwid.android.ui.dashboard.wizard.shippingwizard.ShippingWizardBottomSheetFragment
import com.myeshop.android.R
import util.ViewModelScopes
import minevel.ManageUspsState
import minevel.UspsShippingRepository

class ShippingWizardStepUpdater(private val fragment: ShippingWizardBottomSheetFragment) :
    (WizardStep) -> Unit {
    override fun invoke(step: WizardStep) {
        val presenter = fragment.presenter
        // requireActivity throws IllegalStateException when the fragment has no activity, so a
        // detached fragment fails here before anything is tracked.
        fragment.requireActivity()
        val stepType = step.state
        val tracker = presenter.tracker

        // Each pair tests one step against a condition and its negation, so at most one of the six
        // is true, and the order of the when branches does not change the outcome.
        val isSetUpAdd = stepType == WizardStepType.SET_UP_USPS &&
                AccountSettingsManager.currentSettings.uspsShippingOptions.isEmpty()

        val isSetUpEdit = stepType == WizardStepType.SET_UP_USPS &&
                !AccountSettingsManager.currentSettings.uspsShippingOptions.isEmpty()

        val isChooseShippingAdd = stepType == WizardStepType.CHOOSE_SHIPPING &&
                !ShippingWizardFlags.hasShippingMethods

        val isChooseShippingEdit = stepType == WizardStepType.CHOOSE_SHIPPING &&
                ShippingWizardFlags.hasShippingMethods

        val isChoosePickupAdd = stepType == WizardStepType.CHOOSE_PICKUP &&
                !ShippingWizardFlags.hasPickupMethods

        val isChoosePickupEdit = stepType == WizardStepType.CHOOSE_PICKUP &&
                ShippingWizardFlags.hasPickupMethods

        when {
            isSetUpAdd -> {
                tracker.track(R.string.shipping_wizard_set_up_usps_add_button)

                val accountSettings = AccountSettingsManager.currentSettings
                val uspsNotifier = presenter.uspsNotifier

                // Only the company address from settings is checked. If it is incomplete, the
                // INCOMPLETE_ADDRESS error is stored and the add dialog opens instead of USPS
                // being created.
                val isLocationValid = ManageUspsState(companyAddress = accountSettings.location).isAddressComplete()

                if (!isLocationValid) {
                    UspsShippingRepository.lastError =
                        UspsShippingRepository.UspsValidationError.INCOMPLETE_ADDRESS
                    NavigationHelper.getInstance().showDialog(AddUspsWizardIntent())
                } else {
                    // The first argument is the localized default shipping-method name from
                    // resources.
                    val uspsData = UspsCreationData(
                        ResourceStrings.getStringRes(R.string.shipping_wizard_manage_usps_default_shipping_method_name),
                        true
                    )
                    uspsNotifier.createUsps(uspsData)
                }
            }

            isSetUpEdit -> {
                tracker.track(R.string.shipping_wizard_set_up_usps_edit_button)

                NavigationHelper.getInstance().showDialog(EditUspsIntent())
            }

            // Adding a method opens a settings web page, for shipping or pickup, in a dialog.
            // Editing either kind, like CHOOSE_MORE, navigates modally to ShippingSetupFactory
            // with its own tracking string.
            isChooseShippingAdd -> {
                tracker.track(R.string.shipping_wizard_choose_shipping_add_button)

                val intent = WebViewIntentFactory(SsoUrlBuilder.SettingsPage.WIZARD_SHIPPING_METHOD)
                NavigationHelper.getInstance().showDialog(intent)
            }

            isChoosePickupAdd -> {
                tracker.track(R.string.shipping_wizard_choose_pickup_add_pickup_button)

                val intent = WebViewIntentFactory(SsoUrlBuilder.SettingsPage.WIZARD_PICKUP_METHOD)
                NavigationHelper.getInstance().showDialog(intent)
            }

            isChooseShippingEdit -> {
                tracker.track(R.string.shipping_wizard_choose_shipping_edit_button)

                NavigationHelper.getModalNavigator().navigateTo(app.screens.ShippingSetupFactory())
            }

            isChoosePickupEdit -> {
                tracker.track(R.string.shipping_wizard_choose_pickup_edit_pickup_button)

                NavigationHelper.getModalNavigator().navigateTo(app.screens.ShippingSetupFactory())
            }

            stepType == WizardStepType.CHOOSE_MORE -> {
                tracker.track(R.string.shipping_wizard_choose_more_browse_options_button)

                NavigationHelper.getModalNavigator().navigateTo(app.screens.ShippingSetupFactory())
            }
        }
    }
}

/*
 * Drives the wizard's first add-product step. onPrimaryAction picks the first-product or
 * one-more-product step from a stored preference and shows it with the admin products URL, while
 * onShareClicked and onSkip carry out the action and record it through WizardHolder's title
 * tracker. On a skip with an empty product list, an AddProductAnalyticsLambda built on this
 * presenter is passed to AccountSettingsManager.subscribeTimestamp, and that lambda reads
 * eventTracker, which is why eventTracker is not private.
 */
package product.wizard

import androidx.fragment.app.FragmentActivity
import app.account.settings2.AccountSettingsManager
import app.animation.WizardHolder
import app.analytics4.Analytics
import app.support.SupportManager
import app.wizard.model.WizardStep
import com.myeshop.android.R
import dalsadex.dialog.WizardProductView
import scopes.ViewModelScopes
import device.DeviceUtils

/**
 * Presenter for the first step of the "Add Product" wizard.
 */
internal class AddFirstProductPresenter(private val view: WizardProductView) : AddDalsaDexStep {

    private val tracker = ViewModelScopes()
    private val analytics = WizardHolder
    val eventTracker = Analytics

    override fun onDestroy() = Unit

    override fun onPrimaryAction() {
        // The preference defaults to false, so the first-product step is shown until the flag is
        // stored as true.
        val wizardStep = when {
            SupportManager.prefs.getBooleanPreference("is_product_from_wizard_created", false) -> WizardStep.ADD_ONE_MORE_PRODUCT
            else -> WizardStep.ADD_FIRST_PRODUCT
        }

        val url = AccountSettingsManager.currentSettings.getAdminStoreUrl(false) + "/#ecwid-products"
        view.showStepContent(wizardStep, url, false)
    }

    override fun onShareClicked(activity: FragmentActivity, shareMessage: String) {
        DeviceUtils.share(activity, shareMessage)
        analytics.wizardTitle.trackShare("Product view")
    }

    override fun onSkip(activity: FragmentActivity) {
        // Order: open product creation, dismiss the wizard, then log the action.
        tracker.onWizardSkipped()
        view.dismiss()

        // The preference defaults to true, so a missing value takes the empty-list branch.
        when (SupportManager.prefs.getBooleanPreference("is_products_list_empty", true)) {
            true -> {
                analytics.wizardTitle.trackAction(R.string.add_product_wizard_first_step_add_product)
                AccountSettingsManager.subscribeTimestamp(AddProductAnalyticsLambda(this))
            }
            else -> {
                analytics.wizardTitle.trackAction(R.string.add_product_wizard_add_one_more_button)
            }
        }
    }
}

/*
 * Wizard step for adding a product. skip and onShow log a wizard title click and close the view.
 * bindActions either shows a hint built from the store admin URL and the selected product, or
 * switches saving on or off. The product name and formatted price pass through pendingState and
 * are then copied into FormStrings' shared values, which later binds use as the name fallback.
 */
package app.dalsadex

import app.animation.FormStrings
import app.product.repository.ProductsModel
import app.account.settings2.AccountSettingsManager
import app.orderformat.AppFormatters
import app.wizard.WizardPageView
import com.myeshop.android.R
import scopes.ViewModelScopes

class DalsaDexAddProductStep(val view: WizardPageView) : DalsaDexStep() {

    val tracker = ViewModelScopes()
    val pendingState: FormStrings =
        FormStrings()

    override fun skip() {
        analytics.wizardTitle.logClick(R.string.add_product_wizard_step_later)
        view.close()
    }

    override fun bindActions() {
        if (preferences.isProductFromWizardCreated) {
            val fields: String = AccountSettingsManager.instance.currentSettings.getAdminStoreUrl(false)
            val product = ProductsModel.instance.selectedProduct

            // With no selected product, or a product without a name, the name saved by an earlier
            // bind is reused.
            val name = product?.name ?: FormStrings.sharedFirst
            pendingState.first = name

            pendingState.second = AppFormatters.euroFormatter.apply(product?.price)
            view.showHint(fields, pendingState)
            view.showContent()

            FormStrings.sharedFirst = pendingState.first
            FormStrings.sharedSecond = pendingState.second
        } else {
            // Until a product is created from the wizard, saving is enabled only when the products list
            // is not empty.
            view.setSaveEnabled(!preferences.isProductsListEmpty)
        }
    }

    override fun onShow() {
        tracker.onWizardSkipped()
        view.close()

        if (preferences.isProductsListEmpty) {
            analytics.wizardTitle.logClick(R.string.add_product_wizard_first_step_add_product)
        } else {
            analytics.wizardTitle.logClick(R.string.add_product_wizard_add_one_more_button)
        }
    }
}

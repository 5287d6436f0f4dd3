/*
 * Shows the product-just-created step and fills it with the selected product's name and formatted
 * price. Name and price are held in a FormStrings instance, and onDestroy copies them into
 * FormStrings' shared fields. When ProductsModel has no selected product, the next onPrimaryAction
 * falls back to that shared name. Sharing and skipping carry out the action first and then record
 * it through WizardHolder's title tracker.
 */
package product.wizard

import androidx.fragment.app.FragmentActivity
import app.animation.FormStrings
import app.animation.WizardHolder
import app.orderformat.AppFormatters
import app.product.repository.ProductsModel
import app.account.settings2.AccountSettingsManager
import app.wizard.model.WizardStep
import com.myeshop.android.R
import dalsadex.dialog.WizardProductView
import scopes.ViewModelScopes
import device.DeviceUtils

/**
 * Presenter for the "Product Created" step in the add-product dialog wizard.
 */
internal class ProductCreatedPresenter(private val view: WizardProductView) : AddDalsaDexStep {

    private val tracker = ViewModelScopes()
    private val productData = FormStrings()
    private val analytics = WizardHolder

    override fun onDestroy() {
        FormStrings.sharedFirst = productData.first
        FormStrings.sharedSecond = productData.second
    }

    override fun onPrimaryAction() {
        val addProductUrl: String = AccountSettingsManager.currentSettings.getAdminStoreUrl(false) + "/#ecwid-products"
        view.showStepContent(WizardStep.PRODUCT_JUST_CREATED, addProductUrl, false)

        val selectedProduct = ProductsModel.selectedProduct
        // With no selected product, the name comes from the value saved by an earlier onDestroy,
        // and a null price is handed to the euro formatter.
        productData.first = selectedProduct?.name ?: FormStrings.sharedFirst
        productData.second = AppFormatters.euroFormatter.apply(selectedProduct?.listPrice)
        view.showError(productData)
    }

    override fun onShareClicked(activity: FragmentActivity, shareMessage: String) {
        DeviceUtils.share(activity, shareMessage)
        analytics.wizardTitle.trackShare("Product view")
    }

    override fun onSkip(activity: FragmentActivity) {
        // Order: open product creation, dismiss the wizard, then log the "add one more" action.
        tracker.onWizardSkipped()
        view.dismiss()
        analytics.wizardTitle.trackAction(R.string.add_product_wizard_add_one_more_button)
    }
}

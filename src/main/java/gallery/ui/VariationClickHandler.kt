/*
 * Handles a tap on a product variation by opening its details screen through the shared
 * NavigationHelper; when the current account settings are read-only, the tap does nothing.
 */
package gallery.ui

import app.account.settings2.AccountSettingsManager
import app.navigation2.VariationDetailsScreen
import app.navigation4.NavigationHelper
import model.ProductVariation
import presentation.VariationsPresenter

internal class VariationClickHandler(private val presenter: VariationsPresenter) : (ProductVariation) -> Unit {
    override fun invoke(variation: ProductVariation) {
        val productId = variation.variationId
        if (!AccountSettingsManager.currentSettings.isReadOnly) {
            val target = VariationDetailsScreen(productId)
            NavigationHelper.getInstance().navigateTo(target)
        }
    }
}

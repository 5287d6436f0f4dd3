/*
 * Leaves edit mode on the presenter, then opens the wholesale price details dialog for the view's
 * product, with null as the first argument.
 */
package app.pricing

import app.navigation4.NavigationHelper
import app.screens.WholesalePriceDetailsFactory

class OpenWholesalePriceCreationAction(private val presenter: ProductPricePresenter) : () -> Unit {

    override fun invoke() {
        // This step runs even without an attached view; in that case, only the dialog is skipped.
        presenter.closeEditMode()
        presenter.view
                ?.getProductId()
                ?.let { id ->
                    val destination = WholesalePriceDetailsFactory(null, id)
                    NavigationHelper.getInstance()
                            .showDialog(destination)
                }
    }
}

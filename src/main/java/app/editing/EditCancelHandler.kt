/*
 * Cancels bulk price editing by clearing the view's prices, when present, then navigating back.
 */
package app.editing

import app.navigation4.NavigationHelper

class EditCancelHandler(
    private val presenter: BulkPricePresenter,
) : () -> Unit {
    override fun invoke() {
        presenter.view?.clearPrices()
        NavigationHelper.instance.navigateBack()
    }
}

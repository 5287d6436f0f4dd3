/*
 * Cancel handler: logs a "cancel" action, closes the view if one is attached, and navigates back
 * without touching presenter state.
 */
package app.customitem

import app.navigation4.NavigationHelper
import app.orderdetails2.OrderDetailsPresenter

internal class CustomItemCancelHandler(
    private val presenter: OrderDetailsPresenter
) : () -> Unit {

    override fun invoke() {
        presenter.screenTracker.trackAction("cancel")
        presenter.view?.close()
        NavigationHelper.back()
    }
}

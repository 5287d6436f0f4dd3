/*
 * Back-press handler: records a back event, closes the custom item view if attached, then
 * navigates back.
 */
package app.customitem

import app.navigation4.NavigationHelper
import app.orderdetails2.OrderDetailsPresenter

internal class CustomItemBackHandler(
    private val presenter: OrderDetailsPresenter
) : () -> Unit {

    override fun invoke() {
        presenter.screenTracker.trackBack()
        presenter.view?.close()
        NavigationHelper.back()
    }
}

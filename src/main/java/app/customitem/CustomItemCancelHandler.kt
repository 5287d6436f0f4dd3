package app.customitem

import app.navigation4.NavigationHelper
import app.orderdetails2.OrderDetailsPresenter

internal class CustomItemCancelHandler(
    private val presenter: OrderDetailsPresenter
) : () -> Unit {

    override fun invoke() {
        // Differs from back handling only in the tracked action name.
        presenter.getScreenTracker().trackAction("cancel")
        presenter.getView()?.close()
        NavigationHelper.back()
    }
}

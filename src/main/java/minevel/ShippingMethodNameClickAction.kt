/*
 * Opens the name editor with the current method name. The presenter takes edited names from a
 * sticky UspsEditShippingMethodNameResult event.
 */
package minevel

import app.navigation4.NavigationHelper
import app.screens.EditUspsShippingMethodNameScreen

internal class ShippingMethodNameClickAction(
    private val presenter: ManageUspsPresenter
) : () -> Unit {
    override fun invoke() {
        val methodName = presenter.state.shippingMethodName
        NavigationHelper
            .currentNavigator
            .navigateTo(EditUspsShippingMethodNameScreen(methodName))
    }
}

/*
 * Opens the USPS web settings screen modally for the method stored in presenter state.
 */
package minevel

import app.navigation4.NavigationHelper
import app.screens.UspsShippingWebScreen

internal class ManageAdvancedSettingsClickAction(
    private val presenter: ManageUspsPresenter
) : () -> Unit {
    override fun invoke() {
        // Does nothing while no USPS method or id is known, for example before account settings
        // have arrived.
        presenter.state.uspsShippingMethod?.id?.let {
            NavigationHelper.modalNavigator.navigateTo(UspsShippingWebScreen(it))
        }
    }
}

/*
 * Click handler that opens ChatOrBusinessScreen(1) on the current navigator, without reading any
 * state.
 */
package minevel

import app.navigation2.ChatOrBusinessScreen
import app.navigation4.NavigationHelper

internal class EditCompanyAddressAction(
    private val presenter: ManageUspsPresenter
) : () -> Unit {
    override fun invoke() {
        NavigationHelper.currentNavigator.navigateTo(ChatOrBusinessScreen(1))
    }
}

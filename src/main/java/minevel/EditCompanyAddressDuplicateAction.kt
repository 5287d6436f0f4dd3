/*
 * Does the same as EditCompanyAddressAction: it opens ChatOrBusinessScreen(1) on the current
 * navigator and reads no presenter state.
 */
package minevel

import app.navigation2.ChatOrBusinessScreen
import app.navigation4.NavigationHelper

internal class EditCompanyAddressDuplicateAction(
    private val presenter: ManageUspsPresenter
) : () -> Unit {
    override fun invoke() {
        NavigationHelper.currentNavigator.navigateTo(ChatOrBusinessScreen(1))
    }
}

/*
 * Passes received account settings to resultHandler.updateUserInfo, then makes RootNavigationRoute
 * the new modal root screen.
 */
package app.home

import app.account.settings2.AccountSettings
import app.navigation4.NavigationHelper

class ResultEventLambda(val viewModel: MainViewModel) : (AccountSettings) -> Unit {
    override fun invoke(settings: AccountSettings) {
        viewModel.resultHandler.updateUserInfo(settings)

        val modalNavigator = NavigationHelper.modalNavigator

        modalNavigator.newRootScreen(RootNavigationRoute())
    }
}

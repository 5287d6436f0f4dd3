package app.home

import account.AccountSettings
import app.navigation4.NavigationHelper

class ResultEventLambda(val viewModel: MainViewModel) : (AccountSettings) -> Unit {
    override fun invoke(settings: AccountSettings) {
        viewModel.resultHandler.updateSettings(settings)

        val modalNavigator = NavigationHelper.modalNavigator

        // The settings are passed on before the modal navigator gets a new root screen.
        modalNavigator.newRootScreen(RootNavigationRoute())
    }
}

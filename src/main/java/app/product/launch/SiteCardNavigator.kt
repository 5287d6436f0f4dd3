package app.product.launch

import app.navigation2.UrlScreen
import app.navigation4.NavigationHelper
import belririo.TypedNavigationHandler

/**
 * Follows the card's navigation actions. Only Open has a known target (the store URL, opened
 * outside the app); the other targets' screens are not in the tree.
 */
class SiteCardNavigator : TypedNavigationHandler<SiteAction, AppContainer>(AppContainer::class.java) {
    override fun navigate(action: AppContainer) {
        if (action is AppContainer.Open) {
            NavigationHelper.modalNavigator.showDialog(UrlScreen(action.url))
        }
    }
}

package app.holder

import app.navigation4.NavigationHelper
import app.screens.WholesalePricesFactory

/**
 * The product add menu's navigation, written from its callers (OpenWholesalePricesRef reads it
 * through [store]).
 */
class ModelHolder {
    val store: ModelHolder
        get() = this

    /** Opens the wholesale prices list of the product on the navigator of the screen in front. */
    fun navigateToWholesalePricesEditor(productId: Long) =
        NavigationHelper.router.navigateTo(WholesalePricesFactory(productId))
}

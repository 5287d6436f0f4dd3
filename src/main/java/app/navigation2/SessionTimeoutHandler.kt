package app.navigation2

import app.contracts.RemovableById
import app.navigation4.NavigationHelper
import app.screens.ProductDetailsTabScreen

/**
 * Handles removeById by navigating to the product details tab screen for that id through the
 * shared router.
 */
class SessionTimeoutHandler() : RemovableById {
    override fun removeById(id: Long) {
        NavigationHelper.instance.router.navigateTo(ProductDetailsTabScreen(id))
    }
}

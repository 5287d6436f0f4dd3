/*
 * Navigates the presenter's router to an EmptyIntentScreen built with a null category instead of a
 * chosen one.
 */
package app.catalog.click

import categorylist.CategoriesWithProductsListPresenter
import app.navigation2.EmptyIntentScreen

class StoreFrontClickHandler(
        private val receiver: CategoriesWithProductsListPresenter
) : () -> Unit {

    override fun invoke() {
        receiver.bridge.router.navigateTo(EmptyIntentScreen(null))
    }
}

/*
 * Asks the presenter to request the category's products each time it is invoked.
 */
package app.catalog.click

import categorylist.CategoriesWithProductsListPresenter

class CategoryDetailsHandler(
        private val receiver: CategoriesWithProductsListPresenter
) : () -> Unit {

    override fun invoke() {
        receiver.requestCategoryProducts()
    }
}

package app.catalog.click

import categorylist.CategoriesWithProductsListPresenter

class SwipeMenuClosedHandler(
        private val receiver: CategoriesWithProductsListPresenter
) : () -> Unit {

    /**
     * Reports a closed swipe menu to analytics.
     */
    override fun invoke() {
        receiver.analytics.closeSwipeMenu()
    }
}

package app.catalog.click

import categorylist.CategoriesWithProductsListPresenter

class SwipeMenuClosedHandler(
        private val receiver: CategoriesWithProductsListPresenter
) : () -> Unit {

    /**
     * Sends the quantity changes queued while the swipe menu was open.
     */
    override fun invoke() {
        receiver.analytics.sendNextQuantityUpdate()
    }
}

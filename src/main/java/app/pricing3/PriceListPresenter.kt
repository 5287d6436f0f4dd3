package app.pricing3

import app.product.details.ProductDetailsState
import app.product.model.Product

/**
 * Presenter of the product edit menu: holds the attached view and the product shown.
 */
class PriceListPresenter {
    @JvmField
    var view: PriceView? = null

    /** The product the rows were last set from. */
    var cardCallback: Product? = null

    /** Cached state of the product the menu is for. */
    var postProductRepository: ProductDetailsState? = null

    /** Closes the menu when a view is attached. */
    fun closeView() {
        view?.close()
    }
}

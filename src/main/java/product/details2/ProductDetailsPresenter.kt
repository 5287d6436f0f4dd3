package product.details2

import app.helpers.AppBridge
import app.product.model.Product
import presenter.ViewContract
import logging.Logger2

class ProductDetailsPresenter : ViewContract<ProductDetailsView> {
    var view: ProductDetailsView? = null
    var productInfo: Product? = null
    val disposables = AppBridge()
    val screenTracker = Logger2("Product Details")

    /**
     * Only drops the view. productInfo and disposables are kept.
     */
    override fun reset() {
        view = null
    }
}

/*
 * Passes loaded product details from the EventBus to an attached sharing view. It forwards only
 * events that match the view's product id. detachView stops delivery and drops the view.
 */
package presenter2

import presenter.ViewContract
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.product.repository.ProductsModel
import app.ui.ProductsSharingView

class ProductDetailsPresenter : ViewContract<ProductsSharingView> {

    var view: ProductsSharingView? = null

    val repository = ProductsModel.instance

    override fun reset() {
        EventBus.getDefault().unregister(this)
    }

    /** Drops the view and stops event delivery; the sheet attaches again when shown again. */
    fun detachView() {
        reset()
        view = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProductDetailsLoaded(event: app.product.model.ProductDetails) {
        // Events for other products are ignored, as are events whose product is null.
        if (this.view?.getProductId() == event.productId) {
            val details = event.product
            if (details != null) {
                view?.showProduct(details)
            }
        }
    }
}

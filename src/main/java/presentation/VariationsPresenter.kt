package presentation

import app.async2.Router
import app.navigation4.NavigationHelper
import app.product.event2.ProductUpdated
import app.product.repository.ProductsModel
import gallery.ui.VariationInfo
import io.reactivex.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Presenter of the variations list: shows the variations of the product it is started with and
 * shows them again whenever that product is updated. Written from its callers.
 */
class VariationsPresenter {

    var view: VariationInfo? = null

    val subscriptions = CompositeDisposable()

    val router: Router
        get() = NavigationHelper.router

    private var productId = 0L

    /** Shows the product's variations as the product cache holds them; nothing while it is not loaded. */
    fun init(productId: Long) {
        this.productId = productId
        ProductsModel.getProductOrEmpty(productId).product?.let { view?.setVariations(it) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProductUpdated(event: ProductUpdated) {
        if (event.productId == productId) view?.setVariations(event.product)
    }

    fun detachView() {
        EventBus.getDefault().unregister(this)
        subscriptions.clear()
        view = null
    }
}

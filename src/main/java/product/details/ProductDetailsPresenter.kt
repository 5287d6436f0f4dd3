package product.details

import app.holder.ModelHolder
import app.logging3.AppLog
import app.product.repository.ProductsModel
import presenter.ViewContract

internal class ProductDetailsPresenter : ViewContract {

    internal var view: ProductDetailsView? = null
    internal val state = ModelHolder()
    internal val analytics = ProductsModel
    private val pageTracker = AppLog.forProductDetailsPage()

    /**
     * Only the view is dropped; callers then see null and skip view calls.
     */
    override fun reset() {
        view = null
    }

    internal fun trackEvent(eventId: Int) {
        pageTracker.track(eventId)
    }
}

/*
 * Presents a product's SEO fields and saves edits to them through ProductsModel. attach must run
 * first, because it sets the view, registers with EventBus and fills the lateinit cachedProduct
 * before starting a fetch. EventBus handlers on the main thread ignore events for other product
 * ids and rebind the view when the product loads or saves. requestProductUpdate sends the two
 * edited texts. `paused` records unsaved edits: the action classes set it, and saving or reloading
 * clears it. reset only unregisters from the bus.
 */
package app.product.seo

import app.logging3.AppLog
import app.account2.FeatureFlags
import app.product.details.ProductDetailsState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.dialog2.HapticType
import koin.ServiceLocator
import app.product.event2.ProductUpdated
import app.product.model.Product
import app.product.model.ProductDetails
import app.product.model.ProductEditedData
import app.product.repository.ProductsModel
import com.ecwid.android.products.model.events.updating.ProductUpdateError
import org.greenrobot.eventbus.ThreadMode
import org.jsoup.Jsoup
import presenter.ViewContract
import logging.Logger2
import java.io.IOException

class ProductSeoPresenter : ViewContract<Any> {

    /**
     * This stays null until attach, and every handler returns early while it is null.
     */
    var view: ProductSeoView? = null

    /**
     * Reading this before attach throws UninitializedPropertyAccessException.
     */
    lateinit var cachedProduct: ProductDetailsState

    // Set when a field is edited; cleared when saving or reloading.
    var paused = false

    val cacheStore = ProductsModel.instance

    init {
        AppLog.instance
    }

    val logger =
        Logger2("Product Details / SEO")
    val stateHolder = ServiceLocator()
    val flagEnabled = FeatureFlags.hasMultipleLocations()

    override fun reset() {
        EventBus.getDefault().unregister(this)
    }

    fun requestProductUpdate() {
        // Without an attached view, no update is sent and `paused` is left unchanged.
        val seoView = view ?: return
        paused = false
        seoView.showProgress()
        seoView.resetChanges()
        // Both texts come straight from the view and may be null.
        val edited = ProductEditedData(seoTitle = seoView.getTitleText(), seoDescription = seoView.getDescriptionText())
        val productId = cachedProduct.productId
        cacheStore.syncProductUpdate(productId, edited)
    }

    fun bindProduct(product: Product) {
        // The cached product is updated even when no view is attached.
        cachedProduct.product = product
        val seoView = view
        if (seoView != null) {
            // A null or blank code falls back to the name. For example, a code of "  " shows
            // product.name.
            val name = product.code?.takeUnless { it.isBlank() } ?: product.name
            seoView.setPageTitle(name)
            seoView.setHeading(name)
            val seoDescription = product.thumbnailUrl
            // A null or blank barcode falls back to thumbnailUrl.
            val seoTitle = product.barcode?.takeUnless { it.isBlank() } ?: seoDescription
            seoView.setMetaDescription(seoTitle)
            // Jsoup strips markup to plain text. For example, "<b>Hi</b>" becomes "Hi".
            seoView.setBodyText(Jsoup.parse(seoTitle).text())
            seoView.setAvailability(product.imageUrl)
        }
    }

    fun attach(ctx: Any?) {
        val seoView = ctx as ProductSeoView
        view = seoView
        // Registering before fetchProduct lets the resulting ProductDetails event reach
        // onProductLoaded. Calling attach twice without reset makes EventBus throw because the
        // subscriber is already registered.
        EventBus.getDefault().register(this)
        val productId = seoView.getProductId()
        val cell = cacheStore
        cachedProduct = cell.getOrCreateProduct(productId)
        cell.fetchProduct(productId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun itemsUpdatedError(event: ProductUpdateError) {
        val productId = event.productId
        val currentView = view
        // An error for another product is ignored.
        if (currentView == null || currentView.getProductId() != productId) return
        view?.clearInputs()
        view?.onHaptic(HapticType.REJECT)
        // Only an IOException cause triggers a reload and an error message. Other errors just
        // clear inputs and play the reject haptic.
        if (event.error.cause is IOException) {
            val seoView = view
            if (seoView != null) {
                paused = false
                val reloadId = seoView.getProductId()
                val cell = cacheStore
                // This is the same reload sequence that SeoLoadAction runs.
                cachedProduct = cell.getOrCreateProduct(reloadId)
                cell.fetchProduct(reloadId)
                seoView.showProgress()
            }
            view?.showError()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onProductLoaded(event: ProductDetails) {
        val productId = event.productId
        val seoView = view
        if (seoView == null || seoView.getProductId() != productId) return
        val product = event.product
        // A load event without a product leaves the view unchanged.
        if (product != null) {
            bindProduct(product)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onProductUpdated(event: ProductUpdated) {
        val productId = event.productId
        val seoView = view
        if (seoView == null || seoView.getProductId() != productId) return
        view?.clearInputs()
        view?.onHaptic(HapticType.CONFIRM)
        // The view is rebound from the saved product that the event carries.
        bindProduct(event.product)
    }
}

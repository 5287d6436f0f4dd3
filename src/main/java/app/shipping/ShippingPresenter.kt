package app.shipping

import app.product.event2.ProductUpdated
import app.product.model.Product
import app.product.model.ProductDetails
import app.product.model.ProductEditedData
import app.product.repository.ProductsModel
import com.ecwid.android.products.model.events.updating.ProductUpdateError
import logging.Logger2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import presenter.ViewContract

/**
 * Drives a product's shipping screen (ProductShippingFragment). Written from its callers: the
 * screen, its listeners and click groups, and the view contract it fills. The product keeps its
 * shipping values under the stored field names: weight as listPrice, length/width/height as
 * minPrice/maxPrice/averagePrice, the fixed rate as width, "fixed rate only" as isEnabled and
 * "shipping required" as isDiscounted.
 */
class ShippingPresenter : ViewContract<ShippingView> {
    var view: ShippingView? = null
    val repository: ProductsModel = ProductsModel
    val tracer = Logger2("Product Details / Shipping")

    /** The product's rate type; null until the product is loaded. */
    var rateType: ShippingRateType? = null
    private var product: Product? = null

    override fun reset() {
        EventBus.getDefault().unregister(this)
        view = null
    }

    /** An input took focus: the shipping switch stays off until editing ends. */
    fun onInputFocused() {
        view?.showEditorToolbar()
        view?.refreshPreview()
    }

    /** Cancel puts the stored values back. */
    fun onEditorCanceled() {
        view?.clearFocus()
        view?.finishEditing()
        product?.let { view?.showProduct(it) }
    }

    /** Done sends the values that changed; nothing changed only ends editing. */
    fun onEditorDoneClicked() {
        val currentView = view ?: return
        val current = product ?: return
        currentView.clearFocus()
        currentView.finishEditing()
        val weight = currentView.getWeight().takeIf { it != current.listPrice }
        val length = currentView.getLength().takeIf { it != current.minPrice }
        val width = currentView.getWidth().takeIf { it != current.maxPrice }
        val height = currentView.getHeight().takeIf { it != current.averagePrice }
        val ratePerItem = currentView.getRatePerItem()
            .takeIf { rateType == ShippingRateType.FIXED_RATE_PER_ITEM && it != current.width }
        if (weight == null && length == null && width == null && height == null && ratePerItem == null) return
        currentView.closeEditor()
        repository.syncProductUpdate(
            current.productId,
            ProductEditedData(weight = weight, length = length, width = width, height = height, fixedShippingRate = ratePerItem)
        )
    }

    /** The shipping switch: the product needs shipping or is picked up. */
    fun onShippingRequiredChanged(required: Boolean) {
        val current = product ?: return
        view?.refreshPreview()
        view?.showLoading()
        repository.syncProductUpdate(current.productId, ProductEditedData(isShippingRequired = required))
    }

    /** A rate type picked by its position in the option list. */
    fun selectOption(position: Int) {
        val current = product ?: return
        val type = ShippingRateType.values()[position]
        if (type == rateType) return
        rateType = type
        showRateType(type)
        view?.showLoading()
        val data = when (type) {
            ShippingRateType.GLOBAL_RATES -> ProductEditedData(fixedShippingRateOnly = false)
            ShippingRateType.FREE_SHIPPING -> ProductEditedData(fixedShippingRateOnly = true, fixedShippingRate = 0.0)
            ShippingRateType.FIXED_RATE_PER_ITEM -> ProductEditedData(fixedShippingRateOnly = true)
        }
        repository.syncProductUpdate(current.productId, data)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onProductLoaded(event: ProductDetails) {
        val currentView = view ?: return
        if (event.productId != currentView.getProductId()) return
        val loaded = event.product ?: return
        val firstLoad = product == null
        show(loaded)
        // A screen opened for a given rate type switches the product to it once loaded.
        val requested = currentView.getRateTypeName()?.let { ShippingRateType.valueOf(it) }
        if (firstLoad && requested != null && requested != rateType) {
            selectOption(requested.optionPosition)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onProductUpdated(event: ProductUpdated) {
        val currentView = view ?: return
        if (event.productId != currentView.getProductId()) return
        show(event.product)
        currentView.finishEditing()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onProductUpdateError(error: ProductUpdateError) {
        val currentView = view ?: return
        if (error.productId != currentView.getProductId()) return
        currentView.showUpdateError()
        currentView.finishEditing()
        product?.let { rateType = rateTypeOf(it); show(it) }
    }

    private fun show(loaded: Product) {
        val currentView = view ?: return
        product = loaded
        val type = rateTypeOf(loaded).let {
            if (it == ShippingRateType.FREE_SHIPPING && rateType == ShippingRateType.FIXED_RATE_PER_ITEM) ShippingRateType.FIXED_RATE_PER_ITEM else it
        }
        rateType = type
        currentView.hideLoading()
        currentView.showProduct(loaded)
        if (loaded.isDiscounted) currentView.showPickupEnabled() else currentView.hidePickupEnabled()
        showRateType(type)
    }

    private fun showRateType(type: ShippingRateType) {
        val currentView = view ?: return
        currentView.selectRateOption(type.optionPosition)
        when (type) {
            ShippingRateType.GLOBAL_RATES -> currentView.showGlobalRatesFields()
            ShippingRateType.FREE_SHIPPING -> currentView.showFreeShippingFields()
            ShippingRateType.FIXED_RATE_PER_ITEM -> currentView.showFixedRateFields()
        }
        if (type == ShippingRateType.FIXED_RATE_PER_ITEM) currentView.showRatePerItemFields() else currentView.hideRatePerItemFields()
    }

    companion object {
        /** Global rates unless the product has a fixed rate only; a zero fixed rate is free shipping. */
        fun rateTypeOf(product: Product): ShippingRateType = when {
            !product.isEnabled -> ShippingRateType.GLOBAL_RATES
            product.width > 0.0 -> ShippingRateType.FIXED_RATE_PER_ITEM
            else -> ShippingRateType.FREE_SHIPPING
        }
    }
}

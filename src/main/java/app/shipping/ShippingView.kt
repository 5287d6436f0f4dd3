package app.shipping

import app.product.model.Product
import screenstate.ScreenState

/**
 * View contract of a product's shipping screen, written from the screen that implements it
 * (ProductShippingFragment) and the click group that reads it (ClickDispatcher: the product id
 * opens the shipping option picker).
 */
interface ShippingView {
    fun showPickupEnabled()
    fun showFreeShippingFields()
    fun showGlobalRatesFields()
    fun showFixedRateFields()
    fun showRatePerItemFields()
    fun hidePickupEnabled()
    fun hideRatePerItemFields()
    fun showProduct(product: Product)

    /** The entered values; null when a field is empty. */
    fun getHeight(): Double?
    fun getLength(): Double?
    fun getWidth(): Double?
    fun getWeight(): Double?
    fun getRatePerItem(): Double?

    fun clearFocus()
    fun hideLoading()
    fun finishEditing()
    fun showProductDimensionsDialog()
    fun refreshPreview()

    /** An input took focus: the card's editor toolbar (cancel / save) comes up. */
    fun showEditorToolbar()
    fun closeEditor()
    fun showUpdateError()
    fun getProductId(): Long

    /** The rate type the screen was opened with, by its constant name. */
    fun getRateTypeName(): String?
    fun selectRateOption(rateTypePosition: Int)
    fun showLoading()
    fun showOverlay()

    /** Opens the shipping option picker for [productId]. */
    fun setProductId(productId: Long)

    fun applyCardState(state: ScreenState)
}

/*
 * Declares what ProductPricePresenter calls on the pricing screen: showing prices and errors,
 * reading the entered prices, toggling editing, loading and the keyboard, plus the haptic feedback
 * inherited from HapticCallback.
 */
package app.pricing

import app.dialog2.HapticCallback
import app.product.model.Product

interface PricingView : HapticCallback {
    fun showPriceTooHigh()

    fun hideKeyboard()

    fun showNotAllowed()

    fun hideProgress()

    fun getProductId(): Long

    fun resetPriceInput()

    fun showPriceDetails(product: Product, shouldResetList: Boolean, showArrows: Boolean)

    fun enableEditing()

    fun showSaveError()

    fun getEnteredPrice(): Double?

    fun getEnteredCompareToPrice(): Double?

    fun showCompareToPriceUpgradeDialog()

    fun hideEditors()

    fun setLoading(loading: Boolean)

    fun showCompareToPriceInfo()
}

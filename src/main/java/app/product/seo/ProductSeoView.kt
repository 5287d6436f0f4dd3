package app.product.seo

import app.dialog2.HapticCallback

/**
 * This is the contract the presenter drives: getters supply the product id and both edited texts,
 * setters take bound product fields, and the rest signal progress, errors, edits and haptics.
 */
interface ProductSeoView : HapticCallback {
    fun resetChanges()
    fun getDescriptionText(): String?
    fun setAvailability(value: String?)
    fun setHeading(value: String?)
    fun getProductId(): Long
    fun setMetaDescription(value: String?)
    fun showProgress()
    fun markChanged()
    fun showError()
    fun getTitleText(): String?
    fun setBodyText(value: String?)
    fun setPageTitle(value: String?)
    fun clearInputs()
}

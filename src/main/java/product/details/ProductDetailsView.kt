/*
 * Defines what the product details presenter may ask of its screen: the product id, visibility and
 * enabled toggles, the product menu and limit dialog, the reported menu action, and closing.
 */
package product.details

internal interface ProductDetailsView {

    val productId: Long

    fun setProgressVisible(visible: Boolean)
    fun setEmptyStateVisible(visible: Boolean)
    fun setErrorVisible(visible: Boolean)
    fun setButtonsEnabled(enabled: Boolean)
    fun setHintVisible(visible: Boolean)
    fun setDiscountVisible(visible: Boolean)
    fun setPriceEditable(visible: Boolean)
    fun setWholesaleEnabled(visible: Boolean)
    fun setLimitVisible(visible: Boolean)
    fun showProductMenu()
    fun showLimitDialog()
    val menuAction: ProductMenuAction?
    fun close()
}

package product.details

internal interface ProductDetailsView {

    /**
     * OpenWholesalePricesRef reads this to open the wholesale prices editor.
     */
    val productId: Long

    fun setProgressVisible(visible: Boolean)
    fun setEmptyStateVisible(visible: Boolean)
    fun setErrorVisible(visible: Boolean)
    fun setButtonsEnabled(enabled: Boolean)
    fun setHintVisible(visible: Boolean)
    fun setContentVisible(visible: Boolean)
    fun setMenuVisible(visible: Boolean)
    fun setActionsEnabled(enabled: Boolean)
    fun setWarningVisible(visible: Boolean)
    fun showProductMenu()
    fun showLimitDialog()
    fun getMenuAction(): ProductMenuAction?
    fun close()
}

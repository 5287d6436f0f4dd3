package app.pricing3

/**
 * The product edit menu as its presenter sees it: one setter per row, the copy confirmation,
 * closing, and the product the menu is for.
 */
interface PriceView {
    fun setVisible(isVisible: Boolean)
    fun setPriceVisible(isVisible: Boolean)
    fun setDiscountVisible(isVisible: Boolean)
    fun setTaxVisible(isVisible: Boolean)
    fun setCompact(isVisible: Boolean)
    fun setStockVisible(isVisible: Boolean)
    fun setExpanded(isVisible: Boolean)
    fun setFavorite(isVisible: Boolean)
    fun setChecked(isVisible: Boolean)
    fun setDimmed(isVisible: Boolean)
    fun setHighlighted(isVisible: Boolean)
    fun setSelectable(isVisible: Boolean)
    fun setEnabled(isVisible: Boolean)
    fun setEditable(isVisible: Boolean)
    fun setLoading(isVisible: Boolean)
    fun refreshPrices()
    fun close()
    fun getProductId(): Long
}

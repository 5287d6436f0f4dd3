/*
 * The contract for a product list view, covering showing products, placeholders and loading
 * indicators, swipe state, selection, scrolling and refresh. It also inherits the HapticCallback
 * members.
 */
package app.click3

import app.dialog2.HapticCallback
import app.filter.ProductFilter
import app.search.SearchPager
import app.product.model.Product

interface ProductHolderView : HapticCallback {
    /**
     * The star projection accepts pagers with any second type argument, as long as their items are
     * Product.
     */
    fun setClickListener(pager: SearchPager<Product, *>)
    fun showProduct(product: Product)
    fun hideProgress()
    fun isSwipeOpen(): Boolean
    fun resetSwipe()
    fun showPlaceholder()
    fun clearSelection()
    fun hideDetails()
    val type: ProductFilter?
    fun notifyChanged()
    fun hide()
    fun refresh()
    fun scrollToTop()
    fun setSwipeListener(pager: SearchPager<Product, *>)
    fun showLoading()
    fun hideLoading()
    fun onRemove()
}

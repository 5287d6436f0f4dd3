/*
 * Screen contract for loading, listing wholesale prices and the empty state.
 */
package app.wholesale.prices

import app.product.model.WholesalePrice

interface WholesalePricesView {
    fun showLoading()
    fun showItems(items: List<WholesalePrice>)
    fun showEmpty()
    fun hideLoading()
    fun getSelectedItemId(): Long
}

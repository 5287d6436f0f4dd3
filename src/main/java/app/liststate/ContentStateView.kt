/*
 * Contract for an order list screen: state switching, paged orders, loading, empty, messages,
 * search and retry.
 */
package app.liststate

import app.order4.Order
import app.search.SearchPager

interface ContentStateView {
    fun setState(state: ContentState)
    fun showItems(pager: SearchPager<Order, *>?)

    fun showLoading()
    fun showEmpty()
    fun showMessage(message: String?)
    fun showSearch()
    fun hideSearch()
    fun retry()
}

/*
 * Ends search: it clears the card list's search and resets the pager's params to null, skipping
 * any null target.
 */
package app.order.select

import selection.OrderSelectPresenter

class SearchCloseRef(private val receiver: OrderSelectPresenter) : () -> Unit {
    override fun invoke() {
        receiver.apply {
            fragment?.cardListWidget?.clearSearch()
            searchPager?.setParams(null)
        }
    }
}
